/*
 * Puts text into the URL field with the cursor at its end. Null or empty text leaves the field
 * unchanged.
 */
package talmero.shop.activity;

import android.text.TextUtils;

final class SetUrlTextRunnable implements Runnable {
	final ShowScanResultActivity activity;

	private final String text;

	SetUrlTextRunnable(final ShowScanResultActivity activity, final String text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public final void run() {
		if (!TextUtils.isEmpty(this.text)) {
			this.activity.mUrlEditText.setText(this.text);
			this.activity.mUrlEditText.setSelection(this.text.length());
		}
	}
}
