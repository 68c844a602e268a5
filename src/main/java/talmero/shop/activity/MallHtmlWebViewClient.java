/*
 * WebView client that records each URL the page navigates to in MallHtmlActivity.mUrl.
 */
package talmero.shop.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class MallHtmlWebViewClient extends WebViewClient {
	
	MallHtmlWebViewClient(MallHtmlActivity mallhtmlactivity){
		
		this.activity = mallhtmlactivity;
	}
	final MallHtmlActivity activity;
	
	@Override    
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {    
				    
		activity.mUrl = url;
		
		// The default decision is returned, so the WebView still loads the URL itself.
		return super.shouldOverrideUrlLoading(view, url);    
	}
}
