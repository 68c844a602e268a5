/*
 * Handles the confirm tap on the back-fees tip popup. It reports onCancle(true) to the popup's
 * listener, if one is set, and then closes the popup.
 */
package talmero.baobaowd.defineview;

import android.view.View;

final class TipBackFeesConfirmListener implements View.OnClickListener {
	final TipBackFeesPopup popup;

	TipBackFeesConfirmListener(TipBackFeesPopup tipBackFeesPopup) {
		this.popup = tipBackFeesPopup;
	}

	public final void onClick(final View view) {
		if (popup.mClickListener != null) {
			popup.mClickListener.onCancle(true);
		}
		// Dismiss runs whether or not a listener is set.
		popup.dismiss();
	}
}
