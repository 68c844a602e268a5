/*
 * Cancels the dialog and then calls the callback's clickSure. The callback is used without a null
 * check, so a non-null one must be supplied.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.interfaces.DialogCallBack;

final class DetailLoadingDialogCloseListener implements View.OnClickListener {
	private final Dialog		dialog;
	private final DialogCallBack	dialogCallBack;

	DetailLoadingDialogCloseListener(Dialog dialog, DialogCallBack dialogCallBack) {
		this.dialog = dialog;
		this.dialogCallBack = dialogCallBack;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
		dialogCallBack.clickSure();
	}
}
