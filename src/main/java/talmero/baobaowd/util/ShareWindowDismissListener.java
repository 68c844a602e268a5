/*
 * Dismisses ToastHelper's shared popup window and clears the static reference, with no further
 * action.
 */
package talmero.baobaowd.util;

import android.view.View;

final class ShareWindowDismissListener implements View.OnClickListener {
	ShareWindowDismissListener() {
	}

	@Override
	public final void onClick(View v) {
		ToastHelper.mPopupWindow.dismiss();
		ToastHelper.mPopupWindow = null;
	}

}
