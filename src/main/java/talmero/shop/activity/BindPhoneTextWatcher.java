/*
 * Re-checks the bind-phone button after every edit by calling activateBt once the text has
 * changed; the before and during callbacks do nothing.
 */
package talmero.shop.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class BindPhoneTextWatcher implements TextWatcher {
	final BindPhoneActivity activity;

	BindPhoneTextWatcher(BindPhoneActivity _bindPhoneActivity) {
		activity = _bindPhoneActivity;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		activity.activateBt();
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
