/*
 * Only shouldOverrideUrlLoading is overridden, and it returns the default WebViewClient answer, so
 * link loading behaves as with a plain client.
 */
package talmero.shop.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class InviteFriendWebViewClient extends WebViewClient {
    final InviteFriendActivity activity;

    InviteFriendWebViewClient(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
