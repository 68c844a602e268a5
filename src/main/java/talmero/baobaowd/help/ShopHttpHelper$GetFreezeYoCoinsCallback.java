package talmero.baobaowd.help;

/**
 * Shared with the history rebate total. From the frozen coin task the value is never null and is 0
 * on failure.
 */
public interface ShopHttpHelper$GetFreezeYoCoinsCallback {
    void getResult(Integer yoCoins);
}
