/*
 * Checks the typed phone number before calling bindPhoneSendCode; a number that fails the check
 * only shows the bad_phone toast.
 */
package talmero.shop.activity;

import android.view.View;
import android.widget.Toast;
import talmero.shop.R;

final class BindPhoneSendCodeListener implements View.OnClickListener {
	final BindPhoneActivity activity;

	BindPhoneSendCodeListener(final BindPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		// The trimmed text is kept in mPhone even when it fails the check below.
		this.activity.mPhone = this.activity.mPhoneNumEt.getText().toString().trim();
		// Accepts exactly 11 digits starting with 1: "13812345678" passes, while "23812345678" and
		// the 10-digit "1381234567" fail.
		if (this.activity.mPhone.matches("^1\\d{10}$")) {
			this.activity.bindPhoneSendCode(this.activity);
		} else {
			Toast.makeText(this.activity, this.activity.getString(R.string.bad_phone), Toast.LENGTH_SHORT).show();
		}
	}

}
