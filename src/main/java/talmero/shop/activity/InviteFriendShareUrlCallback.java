/*
 * When the share-URL fetch reports back through getResult, control returns to the activity's
 * hasLocalShareUrl, which receives no data from this callback.
 */
package talmero.shop.activity;

import talmero.baobaowd.util.UserShareUrlHelper$GetShareUrlCallBack;

final class InviteFriendShareUrlCallback implements UserShareUrlHelper$GetShareUrlCallBack {
    final InviteFriendActivity activity;

    InviteFriendShareUrlCallback(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void getResult() {
        this.activity.hasLocalShareUrl();
    }
}
