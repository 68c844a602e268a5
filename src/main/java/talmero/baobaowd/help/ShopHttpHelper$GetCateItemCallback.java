package talmero.baobaowd.help;

import talmero.baobaowd.entity.CateItem;

/**
 * Not invoked at all when the request or the response fails.
 */
public interface ShopHttpHelper$GetCateItemCallback {
    void result(CateItem cateItem);
}
