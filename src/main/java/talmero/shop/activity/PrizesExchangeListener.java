/*
 * Starts the exchange with the selected gifts. With a positive network status, it passes
 * getSelectedGiftList as the parcelable extra "giftlist" to ExchangeActivity and closes this
 * screen. Otherwise it shows a network-error toast and stays.
 */
package talmero.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class PrizesExchangeListener implements View.OnClickListener {
	final PrizesActivity activity;

	PrizesExchangeListener(PrizesActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		if (NetworkStatus.getNetWorkStatus(activity) > 0) {
			Intent intent = new Intent(activity, ExchangeActivity.class);
			intent.putParcelableArrayListExtra("giftlist", activity.getSelectedGiftList());
			activity.startActivity(intent);
			activity.finish();
		} else {
			Toast.makeText(activity, activity.getString(R.string.network_err), Toast.LENGTH_SHORT)
					.show();
		}

	}
}
