/*
 * Re-enables or disables the exchange button as the amount is typed: after every edit it calls the
 * exchange activity's activateBt, while the before-change and on-change callbacks do nothing.
 */
package talmero.shop.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class AmountTextWatcher implements TextWatcher {
	EditText editText;
	final ExchangeMoneyActivity activity;

	public AmountTextWatcher(ExchangeMoneyActivity exchangemoneyactivity, EditText editText) {
		activity = exchangemoneyactivity;
		this.editText = editText;
	}

	/**
	 * This runs after the text is already updated, so activateBt sees the new content.
	 */
	public final void afterTextChanged(Editable editable) {
		activity.activateBt();
	}

	public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
	}

	public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
	}
}
