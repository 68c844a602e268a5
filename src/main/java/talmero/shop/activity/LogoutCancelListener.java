/*
 * Negative button of the logout dialog. It only cancels the dialog, so no user data is deleted.
 */
package talmero.shop.activity;

import android.content.DialogInterface;

final class LogoutCancelListener implements DialogInterface.OnClickListener {
	final SettingLogoutDialogListener parent;

	LogoutCancelListener(final SettingLogoutDialogListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int id) {
		dialogInterface.cancel();
	}
}
