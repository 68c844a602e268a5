/*
 * Posted by NicknameUpdateThread to its Handler, it closes the progress dialog and applies the
 * server response. A non-null response with code "0" is a success; any other response, including
 * null, shows the update-failed toast.
 */
package talmero.shop.fragment;

import android.widget.Toast;

import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

final class NicknameUpdateResultRunnable implements Runnable {
	
	final NicknameUpdateThread task;
	
	NicknameUpdateResultRunnable(NicknameUpdateThread task) {
		this.task = task;
	}

	@Override
	public final void run() {
		DialogHelper.cancelProgressDialog(task.fragment.mProgressDialog);
		if (task.result != null && task.result.getCode().equals("0")) {
			// The nickname comes from the thread, not from the response body; the user is saved,
			// redrawn and announced with broadcast value 1.
			task.fragment.mUser.setNickname(task.nickname);
			UserHelper.setUser(task.fragment.mUser);
			task.fragment.initUser();
			BroadCastHelper.sendRefreshMainBroadcast(task.fragment.getActivity(), (byte) 1);
		} else {
			Toast.makeText(task.fragment.getActivity(), task.fragment.getString(R.string.user_update_failed), Toast.LENGTH_SHORT).show();
		}
	}
	
}
