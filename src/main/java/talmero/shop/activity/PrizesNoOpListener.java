/*
 * Accepts clicks on behalf of PrizesActivity and does nothing with them.
 */
package talmero.shop.activity;

import android.view.View;

final class PrizesNoOpListener implements View.OnClickListener {
	final PrizesActivity activity;

	PrizesNoOpListener(PrizesActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
	}
}
