/*
 * Closes ExchangeActivity when the view this listener is set on is clicked.
 */
package talmero.shop.activity;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

	final ExchangeActivity activity;

	FinishClickListener(ExchangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
