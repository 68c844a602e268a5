/*
 * Starts an update check only when NetworkStatus reports a value above zero. Otherwise it shows
 * the network_unavailable_toast message.
 */
package talmero.shop.activity;

import android.view.View;
import android.widget.Toast;

import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class SettingCheckUpdateListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingCheckUpdateListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		if (NetworkStatus.getNetWorkStatus(this.activity) > 0) {
			// The thread is constructed here on the click thread, so its Handler posts the result
			// back to that thread.
			new CheckVersionThread(this.activity).start();
		} else {
			Toast.makeText(this.activity, this.activity.getString(R.string.network_unavailable_toast), Toast.LENGTH_SHORT).show();
		}

	}
}
