/*
 * Last step of logout, posted by DeleteUserDataThread after deleteUserData. It clears the current
 * user, closes the progress dialog, calls ActivityManager.popAllActivity and finishes the settings
 * screen.
 */
package talmero.shop.activity;

import talmero.baobaowd.util.ActivityManager;
import talmero.baobaowd.util.UserHelper;

final class DeleteUserDataFinishRunnable implements Runnable {
	final DeleteUserDataThread deleteThread;

	DeleteUserDataFinishRunnable(final DeleteUserDataThread deleteThread) {
		this.deleteThread = deleteThread;
	}

	@Override
	public final void run() {
		UserHelper.setUser(null);
		if (this.deleteThread.activity.mDialog != null) {
			this.deleteThread.activity.mDialog.cancel();
			// Nulling the field means a later null check will not cancel the same dialog twice.
			this.deleteThread.activity.mDialog = null;
		}
		ActivityManager.popAllActivity();
		this.deleteThread.activity.finish();
	}
}
