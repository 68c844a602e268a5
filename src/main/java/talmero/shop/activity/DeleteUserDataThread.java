/*
 * Logout is split into two parts. The constructor does its work on the calling thread, run does
 * its work on the worker, and the two are joined back through the handler.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

final class DeleteUserDataThread extends Thread {
	final SettingActivity activity;
	private Handler handler = new Handler();

	public DeleteUserDataThread(final SettingActivity activity) {
		this.activity = activity;
		// The constructor runs on the caller's thread. The progress dialog, which cannot be
		// cancelled, and deleteImportent both happen there before start is called.
		activity.mDialog = DialogHelper.showProgressDialog(this.activity, this.activity.getString(R.string.logout_progress));
		activity.mDialog.setCanceledOnTouchOutside(false);
		activity.mDialog.setCancelable(false);

		activity.deleteImportent();

	}

	@Override
	public final void run() {
		// deleteUserData runs on this worker. The finish runnable then goes to the handler, which
		// is bound to the constructing thread.
		activity.deleteUserData();
		this.handler.post(new DeleteUserDataFinishRunnable(this));
	}

}
