/*
 * Click handler that cancels the dialog first and then calls the callback's clickSure, so the
 * confirm logic runs after the dialog starts closing.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.interfaces.DialogCallBack;

final class DialogSureAltListener implements
		android.view.View.OnClickListener {

	DialogSureAltListener(Dialog dialog, DialogCallBack dialogcallback)
	{
		this.dialog = dialog;
		callBack = dialogcallback;
	}

	public final void onClick(View view)
	{
		dialog.cancel();
		callBack.clickSure();
	}

	private final Dialog dialog;
	private final DialogCallBack callBack;
}
