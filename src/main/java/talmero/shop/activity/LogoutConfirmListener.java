/*
 * Positive button of the logout dialog.
 */
package talmero.shop.activity;

import android.content.DialogInterface;

final class LogoutConfirmListener implements DialogInterface.OnClickListener {
	final SettingLogoutDialogListener parent;

	LogoutConfirmListener(final SettingLogoutDialogListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int id) {
		// The confirmation dialog is cancelled first. The new thread's constructor then opens the
		// progress dialog and begins the deletion.
		dialogInterface.cancel();
		new DeleteUserDataThread(this.parent.activity).start();

	}
}
