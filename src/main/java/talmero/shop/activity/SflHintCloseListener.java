/*
 * Finishes the hint activity when its close view is clicked.
 */
package talmero.shop.activity;

import android.view.View;

final class SflHintCloseListener implements View.OnClickListener {
	final SflHintActivity activity;

	SflHintCloseListener(final SflHintActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.finish();
	}
}
