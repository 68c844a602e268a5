/*
 * Click handler that closes the bind activity by calling finish, whichever view was clicked.
 */
package talmero.shop.activity;

import android.view.View;

final class BindAlipayBackListener implements View.OnClickListener {

	final BindAlipayActivity activity;

	BindAlipayBackListener(BindAlipayActivity bindalipayactivity) {
		activity = bindalipayactivity;
	}

	public final void onClick(View view) {
		activity.finish();
	}
}
