/*
 * Confirm-button handler that cancels the dialog, then calls clickSure on the DialogCallBack given
 * at construction.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.interfaces.DialogCallBack;

final class DialogSureListener implements
		android.view.View.OnClickListener {

	DialogSureListener(Dialog dialog, DialogCallBack dialogcallback)
	{
		this.dialog = dialog;
		callBack = dialogcallback;
	}

	public final void onClick(View view)
	{
		// It uses cancel rather than dismiss, so any OnCancelListener set on the dialog also
		// fires.
		dialog.cancel();
		callBack.clickSure();
	}

	private final Dialog dialog;
	private final DialogCallBack callBack;
}
