/*
 * WebViewClient for SflFragment whose URL-loading override returns the default WebViewClient
 * result; the stored fragment is not read.
 */
package talmero.shop.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class SflWebViewClient extends WebViewClient {
	
	final SflFragment fragment;

	SflWebViewClient(SflFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return super.shouldOverrideUrlLoading(view,url);
	}
}
