/*
 * Callback for the go-login dialog shown to guests: choosing cancel still opens the order detail
 * page through TaeSdkUtil, while confirm does nothing here.
 */
package talmero.shop.activity;

import talmero.baobaowd.interfaces.DialogCallBack;
import talmero.baobaowd.util.TaeSdkUtil;

final class LoginDialogCallback implements DialogCallBack {
    final OrderDetailClickListener orderListener;
    
    LoginDialogCallback(OrderDetailClickListener orderdetailclicklistener) {
        orderListener = orderdetailclicklistener;
    }

    @Override
    public final void clickCancel() {
        TaeSdkUtil.goOrderDetail(orderListener.activity.getThis(), orderListener.activity.order);
    }

    @Override
    public final void clickSure() {
    }
}
