/*
 * Click handler that starts an exchange by passing the exchange activity to its own exchange
 * method, whichever view fired.
 */
package talmero.shop.activity;

import android.view.View;

final class ExchangeClickListener implements View.OnClickListener {

	final ExchangeMoneyActivity activity;

	ExchangeClickListener(ExchangeMoneyActivity exchangemoneyactivity) {
		activity = exchangemoneyactivity;
	}

	public final void onClick(View view) {
		activity.exchange(activity);
	}
}
