package talmero.baobaowd.util;

import android.view.View;

final class PopupDismissListener2 implements View.OnClickListener {
	PopupDismissListener2() {
	}

	@Override
	public final void onClick(View v) {
		// Closes and clears mPopupWindow without calling any callback.
		ToastHelper.mPopupWindow.dismiss();
		ToastHelper.mPopupWindow = null;
	}

}
