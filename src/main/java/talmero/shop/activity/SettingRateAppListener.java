package talmero.shop.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import talmero.baobaowd.help.LogFile;

final class SettingRateAppListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingRateAppListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		// If no app handles the market URI, startActivity throws; the error is only logged, so the
		// click does nothing visible.
		try {
			final Uri uri = Uri.parse("market://details?id=" + this.activity.getPackageName());
			final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			this.activity.startActivity(intent);
		} catch (final Exception e) {
			LogFile.SaveExceptionLog(e);
		}

	}
}
