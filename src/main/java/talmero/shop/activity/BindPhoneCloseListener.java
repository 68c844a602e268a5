/*
 * Click handler that closes the BindPhoneActivity passed to its constructor by calling finish on
 * it.
 */
package talmero.shop.activity;

import android.view.View;

final class BindPhoneCloseListener implements View.OnClickListener {
	final BindPhoneActivity activity;

	BindPhoneCloseListener(BindPhoneActivity paramBindPhoneActivity) {
		this.activity = paramBindPhoneActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.finish();
	}
}
