package talmero.baobaowd.help;

/**
 * Called on the UI thread, only after the server confirmed the change.
 */
public interface ShopHttpHelper$FavCateItemCallback {
    void favsuccess();
}
