/*
 * Callback for the share URL lookup; getResult receives no data and only calls the activity's
 * hasLocalShareUrl.
 */
package talmero.shop.activity;

import talmero.baobaowd.util.UserShareUrlHelper$GetShareUrlCallBack;

final class ZheQuShareUrlCallback implements UserShareUrlHelper$GetShareUrlCallBack {
	final ZheQuOneYuanBuyActivity activity;

	ZheQuShareUrlCallback(ZheQuOneYuanBuyActivity _zheQuOneYuanBuyActivity) {
		activity = _zheQuOneYuanBuyActivity;
	}

	@Override
	public final void getResult() {
		activity.hasLocalShareUrl();
	}
}
