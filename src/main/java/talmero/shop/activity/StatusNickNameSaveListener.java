/*
 * Saves the status screen's nickname on a SaveProfileThread after checking the input and the
 * network. The progress dialog it opens is stored in mProgressDialog.
 */
package talmero.shop.activity;

import android.view.View;
import android.widget.Toast;

import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class StatusNickNameSaveListener implements View.OnClickListener {
	final StatusActivity activity;

	StatusNickNameSaveListener(final StatusActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		// The nickname is not trimmed, so a value made only of spaces passes this check.
		if ((this.activity.mNickName != null) && !this.activity.mNickName.equals("")) {
			if (NetworkStatus.getNetWorkStatus(this.activity) > 0) {
				// The dialog is stored on the activity, where code outside this listener can reach
				// it. The thread receives mGender, mNickName and two empty strings.
				this.activity.mProgressDialog = DialogHelper.showProgressDialog(this.activity,
						this.activity.getString(R.string.saving_progress));
				new SaveProfileThread(this.activity, this.activity.mGender, "", this.activity.mNickName, "").start();
			} else {
				Toast.makeText(this.activity, this.activity.getString(R.string.network_unavailable_toast), Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this.activity, this.activity.getString(R.string.nickname_empty), Toast.LENGTH_SHORT).show();
		}
	}
}
