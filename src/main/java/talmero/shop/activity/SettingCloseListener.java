/*
 * Closes the settings screen by finishing its activity on click.
 */
package talmero.shop.activity;

import android.view.View;

final class SettingCloseListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingCloseListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.finish();
	}
}
