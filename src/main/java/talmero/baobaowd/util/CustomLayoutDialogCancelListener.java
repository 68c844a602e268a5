/*
 * Cancels the dialog, then calls onCancelOnClick if a callback was supplied. Callers may pass a
 * null callback, in which case the click only closes the dialog.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.interfaces.IDialogCallback;

final class CustomLayoutDialogCancelListener implements View.OnClickListener {
	private final Dialog			dialog;
	private final IDialogCallback	dialogCallback;

	CustomLayoutDialogCancelListener(Dialog dialog, IDialogCallback dialogCallback) {
		this.dialog = dialog;
		this.dialogCallback = dialogCallback;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
		if (dialogCallback != null) {
			dialogCallback.onCancelOnClick();
		}
	}
}
