/*
 * Starts ShowScanResultActivity from the hint screen through Utils.goActivity when clicked.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.util.Utils;

final class SflHintScanClickListener implements View.OnClickListener {
	final SflHintActivity activity;

	SflHintScanClickListener(final SflHintActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		Utils.goActivity(this.activity, ShowScanResultActivity.class);
	}
}
