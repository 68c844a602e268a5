/*
 * Dismisses ToastHelper's shared second popup window and clears that static reference.
 */
package talmero.baobaowd.util;

import android.view.View;

final class PopupDismissListener implements View.OnClickListener {
	PopupDismissListener() {
	}

	@Override
	public final void onClick(View v) {
		ToastHelper.mPopupWindow2.dismiss();
		ToastHelper.mPopupWindow2 = null;
	}

}
