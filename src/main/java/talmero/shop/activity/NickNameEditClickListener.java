/*
 * Opens the change-text dialog for the nickname and routes its result to NickNameEditCallback.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

final class NickNameEditClickListener implements View.OnClickListener {

	final StatusActivity activity;
	
	NickNameEditClickListener(StatusActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {

		String text = "";
		// A null or empty nickname picks the input-nickname title and any other value picks the
		// edit title; the current value is prefilled in the dialog either way.
		if (activity.mNickName == null || activity.mNickName.equals("")) {
			text = activity.getString(R.string.dialog_title_inputnick);
		} else {
			text = activity.getString(R.string.dialog_title_editnick);
		}

		DialogHelper.showChangeTextDialog(activity, text, activity.mNickName,
				new NickNameEditCallback(this));
	}

}
