/*
 * Posted by AvatarUploadThread to its Handler, it closes the progress dialog and applies the
 * upload response to the fragment's user. A non-null response with code "0" is a success; any
 * other response, including null, shows the update-failed toast.
 */
package talmero.shop.fragment;

import android.widget.Toast;

import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

final class AvatarUploadResultRunnable implements Runnable {
	
	final AvatarUploadThread task;
	
	AvatarUploadResultRunnable(AvatarUploadThread task) {
		this.task = task;
	}

	@Override
	public final void run() {
		// Runs before the branch, so the dialog closes on success and on failure.
		DialogHelper.cancelProgressDialog(task.fragment.mProgressDialog);
		
		if (task.result != null && task.result.getCode().equals("0")) {
			// On success the uploaded image reference from getResult() is saved through
			// UserHelper, the user views are redrawn and a refresh broadcast is sent with the
			// value 1.
			task.fragment.mUser.setProfileImage(task.result.getResult());
			UserHelper.setUser(task.fragment.mUser);
			task.fragment.initUser();
			BroadCastHelper.sendRefreshMainBroadcast(task.fragment.getActivity(), (byte) 1);
		} else {
			Toast.makeText(task.fragment.getActivity(), task.fragment.getString(R.string.user_update_failed), Toast.LENGTH_SHORT).show();
		}
	}
	
}
