/*
 * WebViewClient for WebHtmlActivity whose URL-loading override defers to the default WebViewClient
 * behaviour; the activity reference is held but never read.
 */
package talmero.shop.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebHtmlViewClient extends WebViewClient {
    final WebHtmlActivity activity;

    WebHtmlViewClient(WebHtmlActivity webhtmlactivity) {
        super();
        activity = webhtmlactivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview, String s) {
        return super.shouldOverrideUrlLoading(webview, s);
    }
}
