/*
 * Opens the order detail page for activity.order; guest users first get a login prompt, and its
 * cancel path in LoginDialogCallback still opens the page.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;

final class OrderDetailClickListener implements android.view.View.OnClickListener {
    final TopicDetailActivity activity;
    
    OrderDetailClickListener(TopicDetailActivity topicdetailactivity) {
        activity = topicdetailactivity;
    }

    @Override
    public final void onClick(View view) {
        // Guest status is read from the global UserHelper user, not from activity.mUser; isGuest 1
        // means guest.
        if (UserHelper.getUser().getIsGuest().byteValue() == 1) {
            ToastHelper.showGoLoginDialog(activity.getThis(), new LoginDialogCallback(this));
        } else {
            TaeSdkUtil.goOrderDetail(activity.getThis(), activity.order);
        }
    }
}
