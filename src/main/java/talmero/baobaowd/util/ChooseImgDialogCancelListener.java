/*
 * Cancels the given dialog when clicked and notifies no callback.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

final class ChooseImgDialogCancelListener implements View.OnClickListener {
	private final Dialog	dialog;

	ChooseImgDialogCancelListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
	}
}
