/*
 * Opens the treaty page in the in-app web view. The URL is WEBHTMLBASE plus a fixed path and
 * query, and the title comes from the treaty_title string.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.util.GobalConstants;
import talmero.baobaowd.util.WebInsideHelper;
import talmero.shop.R;

final class SettingTreatyListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingTreatyListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		final String url = GobalConstants.URL.WEBHTMLBASE + "/index.php?m=Mobile&a=treaty";
		WebInsideHelper.goWebInside(this.activity, url, this.activity.getString(R.string.treaty_title));
	}
}
