/*
 * Receives the item looked up for a link on an HTML page and opens its detail view through
 * TaeSdkUtil. A null item is dropped silently.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper.GetCateItemCallback;
import talmero.baobaowd.util.TaeSdkUtil;

final class HtmlCateItemCallback implements GetCateItemCallback {

	final HtmlActivity activity;

	HtmlCateItemCallback(HtmlActivity htmlactivity) {
		activity = htmlactivity;
	}

	public final void result(CateItem cateitem) {
		if (cateitem != null)
			TaeSdkUtil.goCateItemDetail(activity.getThis(), cateitem);
	}
}
