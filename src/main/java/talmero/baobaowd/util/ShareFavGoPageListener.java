/*
 * Dismisses the shared popup held in ToastHelper, clears the reference, then calls goPage on the
 * callback. The popup must be non-null at click time, since it is dismissed without a check.
 */
package talmero.baobaowd.util;

import android.view.View;

import talmero.baobaowd.interfaces.ShareFavGoPageWindowCallBack;

final class ShareFavGoPageListener implements View.OnClickListener {
	private final ShareFavGoPageWindowCallBack	shareWindowCallBack;

	ShareFavGoPageListener(ShareFavGoPageWindowCallBack shareWindowCallBack) {
		this.shareWindowCallBack = shareWindowCallBack;
	}

	@Override
	public final void onClick(View v) {
		ToastHelper.mPopupWindow.dismiss();
		ToastHelper.mPopupWindow = null;
		shareWindowCallBack.goPage();
	}

}
