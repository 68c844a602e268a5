/*
 * Click handler for an edit dialog's OK button. It cancels the dialog, reads the EditText's
 * current text and passes it to clickOk.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

final class EditDialogOkListener
	implements android.view.View.OnClickListener
{

	EditDialogOkListener(Dialog dialog, EditText editText, talmero.baobaowd.util.DialogHelper.EditDialogCallBack editdialogcallback)
	{
		this.dialog = dialog;
		this.editText = editText;
		callBack = editdialogcallback;
	}

	public final void onClick(View view)
	{
		dialog.cancel();
		// An empty field gives an empty string here, not null.
		String s = editText.getText().toString();
		callBack.clickOk(s);
	}

	private final Dialog dialog;
	private final EditText editText;
	private final talmero.baobaowd.util.DialogHelper.EditDialogCallBack callBack;
}
