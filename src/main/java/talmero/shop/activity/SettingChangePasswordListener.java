/*
 * Opens PhoneRegisteActivity for a password change. The intent carries the string extra
 * "phoneOperate" set to "phoneChangePw".
 */
package talmero.shop.activity;

import android.content.Intent;
import android.view.View;

final class SettingChangePasswordListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingChangePasswordListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		final Intent intent1 = new Intent(this.activity, PhoneRegisteActivity.class);
		intent1.putExtra("phoneOperate", "phoneChangePw");
		this.activity.startActivity(intent1);
	}
}
