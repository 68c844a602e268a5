/*
 * Checks the login form before any request starts. Both trimmed fields must be non-empty, the
 * account must contain "@" or be exactly 11 characters, and the network status must be positive.
 * Only then is bbLoginThread called; each failed check shows its own toast.
 */
package talmero.shop.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class PhoneLoginSubmitListener implements OnClickListener {
	final PhoneLoginActivity activity;

	PhoneLoginSubmitListener(PhoneLoginActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		String phoneNum = activity.mPhoneNumEt.getText().toString().trim();
		String pw = activity.mPwEt.getText().toString().trim();
		// An empty field is checked first, so it never reaches the phone-format test.
		if (phoneNum.equals("") || pw.equals("")) {
			Toast.makeText(activity, activity.getString(R.string.login_name_or_psw_hint),
					Toast.LENGTH_SHORT).show();
		} else {
			// Any 11-character text passes, digits or not, and any text containing "@" passes
			// whatever its length.
			if (phoneNum.contains("@") || phoneNum.length() == 11) {

				if (NetworkStatus.getNetWorkStatus(activity) > 0) {
					activity.bbLoginThread(phoneNum, pw);
				} else {
					Toast.makeText(activity, activity.getString(R.string.network_err),
							Toast.LENGTH_SHORT).show();

				}
			} else {
				Toast.makeText(activity, activity.getString(R.string.err_phone), Toast.LENGTH_SHORT)
						.show();
			}
		}

	}
}
