/*
 * Finishes PhoneRegisteActivity when the attached view is clicked; nothing else happens.
 */
package talmero.shop.activity;

import android.view.View;
import android.view.View.OnClickListener;

final class PhoneRegisteCloseListener implements OnClickListener {
	final PhoneRegisteActivity activity;

	PhoneRegisteCloseListener(PhoneRegisteActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}
