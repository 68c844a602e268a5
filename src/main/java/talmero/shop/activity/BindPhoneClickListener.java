/*
 * Forwards each click to the activity's bindPhone, passing the activity itself as the argument,
 * and makes no checks of its own.
 */
package talmero.shop.activity;

import android.view.View;

final class BindPhoneClickListener implements View.OnClickListener {
	final BindPhoneActivity activity;

	BindPhoneClickListener(final BindPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.bindPhone(this.activity);
	}
}
