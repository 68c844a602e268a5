package talmero.shop.activity;

import android.view.View;

/**
 * Click listener with an empty onClick. Attaching it makes a view clickable without any effect.
 */
final class SettingNoOpClickListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingNoOpClickListener(SettingActivity paramSettingActivity) {
		this.activity = paramSettingActivity;
	}

	@Override
	public final void onClick(View paramView) {
	}
}
