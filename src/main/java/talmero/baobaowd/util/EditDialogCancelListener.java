/*
 * Click handler for an edit dialog's cancel button. It cancels the dialog, then calls clickCancel
 * on the EditDialogCallBack without passing any text.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

final class EditDialogCancelListener
	implements android.view.View.OnClickListener
{

	EditDialogCancelListener(Dialog dialog, talmero.baobaowd.util.DialogHelper.EditDialogCallBack editdialogcallback)
	{
		this.dialog = dialog;
		callBack = editdialogcallback;
	}

	public final void onClick(View view)
	{
		dialog.cancel();
		callBack.clickCancel();
	}

	private final Dialog dialog;
	private final talmero.baobaowd.util.DialogHelper.EditDialogCallBack callBack;
}
