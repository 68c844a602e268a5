/*
 * Checks the password and code fields before calling phoneRegiste. The trimmed password must be 6
 * to 16 characters and the code must be non-empty.
 */
package talmero.shop.activity;

import android.view.View;
import android.view.View.OnClickListener;

import talmero.baobaowd.util.ToastHelper;
import talmero.shop.R;

final class PhoneRegisteSubmitListener implements OnClickListener {
	final PhoneRegisteActivity activity;

	PhoneRegisteSubmitListener(PhoneRegisteActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		String password = activity.mPwEt.getText().toString().trim();
		String authCode = activity.mAuthCodeEt.getText().toString().trim();
		// The password is checked first, so a bad password hides a missing code. For example, a
		// 5-character password with an empty code shows only the password error.
		if (password.length() < 6 || password.length() > 16) {
			ToastHelper.show(activity, activity.getString(R.string.pw_err));
		} else if (authCode.length() <= 0) {
			ToastHelper.show(activity, activity.getString(R.string.inputfeedback));
		} else {
			activity.phoneRegiste(activity);
		}
	}
}
