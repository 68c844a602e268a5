/*
 * Applies the nickname typed in a dialog: it closes the dialog, then stores the raw EditText text
 * on the activity and shows it in the name label. The text is not trimmed or checked, so an empty
 * entry clears the nickname.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

final class NickNameConfirmClickListener implements View.OnClickListener {
	final StatusActivity activity;

	private final Dialog dialog;
	private final EditText nickNameEdit;

	NickNameConfirmClickListener(StatusActivity activity, Dialog dialog, EditText nickNameEdit) {
		super();
		this.activity = activity;
		this.dialog = dialog;
		this.nickNameEdit = nickNameEdit;
	}

	@Override
	public final void onClick(View v) {

		dialog.cancel();
		activity.mNickName = nickNameEdit.getText().toString();
		activity.mNameDesTv.setText(activity.mNickName);

	}
}
