/*
 * Confirm handler for a nickname dialog: it closes the dialog, reads the typed text into
 * mNickName, shows it in mUsernameTv and starts NicknameUpdateThread to save it.
 */
package talmero.shop.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

final class NicknameConfirmListener implements View.OnClickListener {
	
	final PersonCenterFragment fragment;
	private final Dialog dialog;
	private final EditText editText;
	
	NicknameConfirmListener(PersonCenterFragment fragment, Dialog dialog,
			EditText editText) {
		this.fragment = fragment;
		this.dialog = dialog;
		this.editText = editText;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
		fragment.mNickName = editText.getText().toString();
		// The label changes before the server replies; on failure only a toast follows.
		fragment.mUsernameTv.setText(fragment.mNickName);
		dialog.cancel();
		new NicknameUpdateThread(fragment, fragment.mNickName).start();
	}
	
}
