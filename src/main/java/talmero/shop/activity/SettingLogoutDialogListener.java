/*
 * Builds a new logout AlertDialog on each click. Its positive button goes to
 * LogoutConfirmListener, which starts the data deletion, and its negative button goes to
 * LogoutCancelListener.
 */
package talmero.shop.activity;

import android.app.AlertDialog;
import android.view.View;
import talmero.shop.R;

final class SettingLogoutDialogListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingLogoutDialogListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		new AlertDialog.Builder(this.activity).setTitle(this.activity.getString(R.string.logout_title))
				.setPositiveButton(this.activity.getString(R.string.logout_ok), new LogoutConfirmListener(this))
				.setNegativeButton(this.activity.getString(R.string.logout_cancel), new LogoutCancelListener(this)).create().show();
	}
}
