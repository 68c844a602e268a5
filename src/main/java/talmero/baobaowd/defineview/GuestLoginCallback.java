/*
 * Dialog handler for the hot picture view. clickSure has an empty body, and clickCancel opens the
 * detail page of the stored item.
 */
package talmero.baobaowd.defineview;

import android.app.Activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.interfaces.DialogCallBack;
import talmero.baobaowd.util.TaeSdkUtil;

/**
 * 游客点焦点图商品时的登录提示：不登录（取消）也照样打开商品详情
 */
final class GuestLoginCallback implements DialogCallBack {
    final HotPicView hotPicView;
    private final CateItem item;

    GuestLoginCallback(HotPicView hotPicView, CateItem item) {
        this.hotPicView = hotPicView;
        this.item = item;
    }

    public final void clickSure() {
    }

    public final void clickCancel() {
        // hotPicView.mContext must be an Activity, or this cast throws ClassCastException.
        TaeSdkUtil.goCateItemDetail((Activity) hotPicView.mContext, this.item);
    }
}
