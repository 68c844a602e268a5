/*
 * Login-prompt callback for a guest who taps an item link. Cancel still looks up the item for the
 * saved URL, while confirm does nothing here.
 */
package talmero.shop.activity;

import talmero.baobaowd.interfaces.DialogCallBack;

final class HtmlLoginDialogCallback implements DialogCallBack {

	final HtmlWebViewClient client;
	private final String url;

	HtmlLoginDialogCallback(HtmlWebViewClient htmlwebviewclient, String s) {
		client = htmlwebviewclient;
		url = s;
	}

	public final void clickCancel() {
		client.activity.getCateItem(url);
	}

	public final void clickSure() {
	}
}
