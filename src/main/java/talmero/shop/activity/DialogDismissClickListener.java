/*
 * Closes the given dialog on click through cancel(), so it behaves exactly like
 * DialogCancelClickListener, cancel listener included.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {
	final StatusActivity activity;

	private final Dialog dialog;

	DialogDismissClickListener(StatusActivity activity, Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
	}

}
