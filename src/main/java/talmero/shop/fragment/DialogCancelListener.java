/*
 * Click listener that only cancels the dialog passed in; onClick never reads the fragment field.
 */
package talmero.shop.fragment;

import android.app.Dialog;
import android.view.View;

final class DialogCancelListener implements View.OnClickListener {
	
	final PersonCenterFragment fragment;
	private final Dialog dialog;
	
	DialogCancelListener(PersonCenterFragment fragment, Dialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// cancel() runs any cancel listener set on the dialog before dismissing it.
		dialog.cancel();
	}
	
}
