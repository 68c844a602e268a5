/*
 * Click handler for a confirm button. It cancels the dialog and then calls clickSure on the
 * callback passed in at construction.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.interfaces.DialogCallBack;

final class DownloadMusicDialogSureListener
	implements android.view.View.OnClickListener
{

	DownloadMusicDialogSureListener(Dialog dialog, DialogCallBack dialogcallback)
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
