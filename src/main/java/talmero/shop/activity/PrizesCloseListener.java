/*
 * Finishes PrizesActivity when the attached view is clicked, with no other effect.
 */
package talmero.shop.activity;

import android.view.View;

final class PrizesCloseListener implements View.OnClickListener {
	final PrizesActivity activity;

	PrizesCloseListener(PrizesActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}
