/*
 * Callback that calls OrderRecordActivity.hasLocalShareUrl once the share URL lookup reports back;
 * getResult carries no data itself.
 */
package talmero.shop.activity;

import talmero.baobaowd.util.UserShareUrlHelper$GetShareUrlCallBack;

final class ShareUrlCallback implements UserShareUrlHelper$GetShareUrlCallBack{
	
	ShareUrlCallback(OrderRecordActivity activity){
		this.activity = activity;
	}
	final OrderRecordActivity activity;

	public final void getResult() {
	
		activity.hasLocalShareUrl();
	}

}
