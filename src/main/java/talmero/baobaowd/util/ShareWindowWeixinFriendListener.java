/*
 * Dismisses ToastHelper's shared popup and clears its static reference, then calls
 * shareWeixinFriend on the callback. The popup must still be set when clicked, because dismiss is
 * called on it directly.
 */
package talmero.baobaowd.util;

import android.view.View;

import talmero.baobaowd.interfaces.ShareWindowCallBack;

final class ShareWindowWeixinFriendListener implements View.OnClickListener {
	private final ShareWindowCallBack	shareWindowCallBack;

	ShareWindowWeixinFriendListener(ShareWindowCallBack shareWindowCallBack) {
		this.shareWindowCallBack = shareWindowCallBack;
	}

	@Override
	public final void onClick(View v) {
		ToastHelper.mPopupWindow.dismiss();
		ToastHelper.mPopupWindow = null;
		shareWindowCallBack.shareWeixinFriend();

	}

}
