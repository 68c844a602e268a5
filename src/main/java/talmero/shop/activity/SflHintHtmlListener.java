/*
 * Opens a help page in the HTML activity. The URL is YOYOBASE plus a fixed document path, and the
 * title comes from the html_scan_help_title string.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.util.GobalConstants;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;

final class SflHintHtmlListener implements View.OnClickListener {
	final SflHintActivity activity;

	SflHintHtmlListener(final SflHintActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		final String url = GobalConstants.URL.YOYOBASE + "/doc/fanligo_qrcode.html";
		Utils.goHtmlActivity(this.activity, this.activity.getString(R.string.html_scan_help_title), url);
	}
}
