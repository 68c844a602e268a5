/*
 * Closes the given dialog on click. cancel() fires the dialog's cancel listener, if one is set,
 * before dismissing the dialog.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.view.View;

final class DialogCancelClickListener implements View.OnClickListener {
	final StatusActivity activity;
	private final Dialog dialog;

	DialogCancelClickListener(StatusActivity activity, Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
	}

}
