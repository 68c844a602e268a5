/*
 * Handles the login prompt when a guest taps an album item. Confirming does nothing here, and
 * cancelling opens the item's detail page.
 */
package talmero.baobaowd.defineview;

import android.app.Activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.interfaces.DialogCallBack;
import talmero.baobaowd.util.TaeSdkUtil;

/**
 * 游客点专辑里的商品时的登录提示：不登录（取消）也照样打开商品详情
 */
final class GoLoginCallback implements DialogCallBack {
    final AlbumListView albumListView;
    private final CateItem item;

    GoLoginCallback(AlbumListView albumListView, CateItem item) {
        this.albumListView = albumListView;
        this.item = item;
    }

    public final void clickSure() {
    }

    public final void clickCancel() {
        // The view's context is cast to Activity, so the album view must be created with an
        // Activity context.
        TaeSdkUtil.goCateItemDetail((Activity) albumListView.mContext, this.item);
    }
}
