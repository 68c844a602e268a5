/*
 * Dismisses ToastHelper's shared popup, then chooses a share action from the type id fixed at
 * construction. An id of 2 calls sinaweiboshare, 1 calls shareToQQSpace, and any other id only
 * closes the popup.
 */
package talmero.baobaowd.util;

import android.view.View;

import talmero.baobaowd.interfaces.ShareWindowCallBack;

final class ShareWindowSpaceListener implements View.OnClickListener {
	private final int					shareTypeId;
	private final ShareWindowCallBack	shareWindowCallBack;

	ShareWindowSpaceListener(int shareTypeId, ShareWindowCallBack shareWindowCallBack) {
		this.shareTypeId = shareTypeId;
		this.shareWindowCallBack = shareWindowCallBack;
	}

	@Override
	public final void onClick(View v) {
		ToastHelper.mPopupWindow.dismiss();
		ToastHelper.mPopupWindow = null;
		if (shareTypeId == 2) {
			shareWindowCallBack.sinaweiboshare();
		} else if (shareTypeId == 1) {
			shareWindowCallBack.shareToQQSpace();
		}

	}

}
