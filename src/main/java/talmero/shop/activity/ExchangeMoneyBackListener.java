/*
 * Click handler for the exchange screen that closes it through finish, regardless of which view
 * was clicked.
 */
package talmero.shop.activity;

import android.view.View;

final class ExchangeMoneyBackListener implements View.OnClickListener {

	final ExchangeMoneyActivity activity;

	ExchangeMoneyBackListener(ExchangeMoneyActivity exchangemoneyactivity) {
		activity = exchangemoneyactivity;
	}

	public final void onClick(View view) {
		activity.finish();
	}
}
