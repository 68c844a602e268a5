/*
 * Click handler that cancels the dialog and then calls the callback's clickCancel, so the dialog
 * is already closing when the callback runs.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.interfaces.DialogCallBack;

final class DialogCancelAltListener implements
		android.view.View.OnClickListener {

	DialogCancelAltListener(Dialog dialog, DialogCallBack dialogcallback)
	{
		this.dialog = dialog;
		callBack = dialogcallback;
	}

	public final void onClick(View view)
	{
		dialog.cancel();
		callBack.clickCancel();
	}

	private final Dialog dialog;
	private final DialogCallBack callBack;
}
