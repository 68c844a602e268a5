/*
 * Dispatches clicks from the web page: guests go through gusestUserGo and the page closes; other
 * users get share, look or buy handling for the CateItem tagged on the WebView.
 */
package talmero.shop.activity;

import android.webkit.WebView;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.activity.HtmlActivity.OnHtmlClickListener;

final class ZheQuHtmlClickListener implements OnHtmlClickListener {
	final ZheQuOneYuanBuyActivity activity;

	ZheQuHtmlClickListener(ZheQuOneYuanBuyActivity _zheQuOneYuanBuyActivity) {
		activity = _zheQuOneYuanBuyActivity;
	}

	@Override
	public final void onClick(WebView webView, String callback) {
		// The WebView must belong to an HtmlActivity, since its context is cast to one.
		HtmlActivity htmlActivity = (HtmlActivity) webView.getContext();

		if (UserHelper.isGusetUser(activity.getThis())) {
			UserHelper.gusestUserGo(activity.getThis());
			htmlActivity.finish();
		} else {
			CateItem taobaoItem = (CateItem) webView.getTag();

			// Checks run in order and the first matching marker wins; a callback matching none
			// does nothing.
			if (callback.contains("fanli://invite")) {
				activity.handleOnShareOnClick(webView, taobaoItem);
			} else if (callback.contains("fanli://onyuanlook")) {
				activity.handleOnLookOnClick(htmlActivity, taobaoItem);
			} else if (callback.contains("fanli://oneyuanbuy")) {
				activity.handleOnBuyOnClick(htmlActivity, taobaoItem);
			}
		}
	}
}
