/*
 * Share taps from users that UserHelper.isGusetUser marks as guests go to UserHelper.gusestUserGo
 * instead; other users reach the activity's handleOnShareOnClick.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.util.UserHelper;

final class InviteFriendShareClickListener implements View.OnClickListener {
    final InviteFriendActivity activity;

    InviteFriendShareClickListener(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (UserHelper.isGusetUser(this.activity)) {
            UserHelper.gusestUserGo(this.activity);
        } else {
            this.activity.handleOnShareOnClick();
        }
    }
}
