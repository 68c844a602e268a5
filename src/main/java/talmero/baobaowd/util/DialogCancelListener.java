/*
 * Button handler that cancels the given dialog and then notifies the DialogCallBack through
 * clickCancel. Both are fixed at construction.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.interfaces.DialogCallBack;

final class DialogCancelListener implements
		android.view.View.OnClickListener {

	DialogCancelListener(Dialog dialog, DialogCallBack dialogcallback)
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
