/*
 * Intercepts link navigation in the HTML activity's WebView. Links ending in .apk go to a VIEW
 * intent. Item links are resolved to an item, with a login prompt first for guests. Other links go
 * to the static mHtmlClickListener when one is set, and anything else loads normally.
 */
package talmero.shop.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;

final class HtmlWebViewClient extends WebViewClient {

	final HtmlActivity activity;

	HtmlWebViewClient(HtmlActivity htmlactivity) {
		activity = htmlactivity;
	}

	public final void onPageFinished(WebView webview, String s) {
		super.onPageFinished(webview, s);
	}

	public final boolean shouldOverrideUrlLoading(WebView webview, String s) {
		if (s != null) {
			if (s.endsWith(".apk")) {
				Uri uri = Uri.parse(s);
				Intent intent = new Intent("android.intent.action.VIEW", uri);
				activity.startActivity(intent);
				return true;
			}
			// The pattern is read from LightDBHelper on every call. The host checks use contains,
			// so a URL holding one of these fragments anywhere counts as an item link.
			if (s.matches(LightDBHelper.getShowDetailPatternInPage(activity.getThis())) || s.contains("yao.95095.com") || s.contains("tb.cn") || s.contains("mashort.cn")) {
				if (UserHelper.isGusetUser(activity.getThis())) {
					ToastHelper.showGoLoginDialog(activity.getThis(), new HtmlLoginDialogCallback(this, s));
				} else {
					activity.getCateItem(s);
				}
				return true;
			}
			if (HtmlActivity.mHtmlClickListener != null) {
				HtmlActivity.mHtmlClickListener.onClick(webview, s);
				return true;
			}
		}
		return super.shouldOverrideUrlLoading(webview, s);
	}
}
