/*
 * Finishes the status activity when its close view is clicked.
 */
package talmero.shop.activity;

import android.view.View;

final class StatusCloseListener implements View.OnClickListener {
	final StatusActivity activity;

	StatusCloseListener(final StatusActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.finish();
	}
}
