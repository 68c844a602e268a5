/*
 * Cancels the dialog first and then reports clickCancel to the callback. The callback is called
 * without a null check, so one must be supplied.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.interfaces.DialogCallBack;

final class UpdateVersionDialogCancelListener implements View.OnClickListener {
	private final DialogCallBack	dialogCallBack;
	private final Dialog			dialog;

	UpdateVersionDialogCancelListener(Dialog dialog, DialogCallBack dialogCallBack) {
		this.dialog = dialog;
		this.dialogCallBack = dialogCallBack;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
		dialogCallBack.clickCancel();
	}
}
