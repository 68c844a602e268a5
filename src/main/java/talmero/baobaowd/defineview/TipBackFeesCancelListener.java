/*
 * Handles the cancel tap on the back-fees tip popup. It reports onCancle(false) to the popup's
 * listener, if one is set, and then closes the popup.
 */
package talmero.baobaowd.defineview;

import android.view.View;

final class TipBackFeesCancelListener implements View.OnClickListener {
	final TipBackFeesPopup popup;

	TipBackFeesCancelListener(TipBackFeesPopup tipBackFeesPopup) {
		this.popup = tipBackFeesPopup;
	}

	public final void onClick(final View view) {
		if (popup.mClickListener != null) {
			popup.mClickListener.onCancle(false);
		}
		// Dismiss runs whether or not a listener is set.
		popup.dismiss();
	}
}
