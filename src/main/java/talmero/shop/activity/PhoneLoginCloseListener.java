/*
 * Finishes PhoneLoginActivity when the attached view is clicked; nothing else is done.
 */
package talmero.shop.activity;

import android.view.View;
import android.view.View.OnClickListener;

final class PhoneLoginCloseListener implements OnClickListener {
	final PhoneLoginActivity activity;

	PhoneLoginCloseListener(PhoneLoginActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}
