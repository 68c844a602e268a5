/*
 * Checks that the trimmed phone field is exactly 11 characters before asking the activity to send
 * a verification code. Any other length, empty included, shows an error toast and sends nothing.
 */
package talmero.shop.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;
import talmero.shop.R;

final class PhoneRegisteGetCodeListener implements OnClickListener {
	final PhoneRegisteActivity activity;

	PhoneRegisteGetCodeListener(PhoneRegisteActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		String phoneNumber = activity.mPhoneNumEt.getText().toString().trim();
		if (phoneNumber.length() != 11) {
			Toast.makeText(activity, activity.getString(R.string.err_input_phone),
					Toast.LENGTH_SHORT).show();
		} else {
			activity.sendCode(activity);
		}
	}
}
