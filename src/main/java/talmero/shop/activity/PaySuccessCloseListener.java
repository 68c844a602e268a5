/*
 * Closes PaySuccessActivity when the attached view is clicked, with no other effect.
 */
package talmero.shop.activity;

import android.view.View;
import android.view.View.OnClickListener;

final class PaySuccessCloseListener implements OnClickListener {
	final PaySuccessActivity activity;

	PaySuccessCloseListener(PaySuccessActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}
