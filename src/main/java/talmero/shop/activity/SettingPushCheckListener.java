/*
 * Saves the switch's new checked state through LightDBHelper.setPushShare on every change and does
 * nothing else.
 */
package talmero.shop.activity;

import android.widget.CompoundButton;

import talmero.baobaowd.db.LightDBHelper;

final class SettingPushCheckListener implements CompoundButton.OnCheckedChangeListener {
	final SettingActivity activity;

	SettingPushCheckListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
		LightDBHelper.setPushShare(this.activity, isChecked);

	}
}
