/*
 * Back press walks the invite WebView's own history first, and closes the activity only once
 * canGoBack reports no earlier page.
 */
package talmero.shop.activity;

import android.view.View;

final class InviteFriendBackClickListener implements View.OnClickListener {
    final InviteFriendActivity activity;

    InviteFriendBackClickListener(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.mWebView.canGoBack()) {
            this.activity.mWebView.goBack();
        } else {
            this.activity.finish();
        }
    }
}
