/*
 * Opens the exchange-rules page in the app's HTML screen. The page is titled from
 * exchange_rule_title, and its address is built by appending /doc/jifenbao.html to URL.YOYOBASE.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.util.GobalConstants.URL;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;

final class ExchangeRuleClickListener implements View.OnClickListener {
	final ExchangeMoneyActivity activity;

	ExchangeRuleClickListener(ExchangeMoneyActivity exchangemoneyactivity) {
		activity = exchangemoneyactivity;
	}

	public final void onClick(View view) {
		Utils.goHtmlActivity(activity, activity.getResources().getString(R.string.exchange_rule_title), (new StringBuilder(String.valueOf(URL.YOYOBASE))).append("/doc/jifenbao.html")
				.toString());
	}
}
