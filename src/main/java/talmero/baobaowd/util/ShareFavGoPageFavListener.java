/*
 * Dismisses ToastHelper's shared popup and drops the static reference before calling fav on the
 * callback. The popup must still be set when clicked, because dismiss is called on it directly.
 */
package talmero.baobaowd.util;

import android.view.View;

import talmero.baobaowd.interfaces.ShareFavGoPageWindowCallBack;

final class ShareFavGoPageFavListener implements View.OnClickListener {
	private final ShareFavGoPageWindowCallBack	shareWindowCallBack;

	ShareFavGoPageFavListener(ShareFavGoPageWindowCallBack shareWindowCallBack) {
		this.shareWindowCallBack = shareWindowCallBack;
	}

	@Override
	public final void onClick(View v) {
		ToastHelper.mPopupWindow.dismiss();
		ToastHelper.mPopupWindow = null;
		shareWindowCallBack.fav();
	}

}
