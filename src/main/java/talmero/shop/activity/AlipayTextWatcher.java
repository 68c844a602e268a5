/*
 * Text watcher that asks BindAlipayActivity to recheck its button after every edit; the before and
 * during callbacks do nothing.
 */
package talmero.shop.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class AlipayTextWatcher implements TextWatcher {
	
	private AlipayTextWatcher(BindAlipayActivity activity){
		this.activity = activity;
	}

	/**
	 * The byte argument is not read; this constructor only passes the activity to the private one.
	 */
	AlipayTextWatcher(BindAlipayActivity activity, byte ignored){
		this(activity);
	}
	final BindAlipayActivity activity;

	@Override
	public final void afterTextChanged(Editable arg0) {
		activity.activateBt();	
	}

	@Override
	public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
		
	}

	@Override
	public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
		
	}

}
