/*
 * Opens PhoneRegisteActivity from the login screen with the extra "phoneOperate" set to
 * "phoneChangePwForget". PhoneRegisteThread compares mOperate against that value to choose a
 * password change over a registration.
 */
package talmero.shop.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class PhoneLoginForgetListener implements OnClickListener {
	final PhoneLoginActivity activity;

	PhoneLoginForgetListener(PhoneLoginActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(activity, PhoneRegisteActivity.class);
		intent.putExtra("phoneOperate", "phoneChangePwForget");
		activity.startActivity(intent);
	}
}
