package talmero.shop.activity;

import android.app.AlertDialog;
import android.view.View;

final class SettingLogoutDialogListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingLogoutDialogListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		// Asks for confirmation first. Positive starts DeleteUserDataThread via
		// LogoutConfirmListener; negative only dismisses.
		new AlertDialog.Builder(this.activity).setTitle(this.activity.getString(2131100111))
				.setPositiveButton(this.activity.getString(2131100114), new LogoutConfirmListener(this))
				.setNegativeButton(this.activity.getString(2131100115), new LogoutCancelListener(this)).create().show();
	}
}
