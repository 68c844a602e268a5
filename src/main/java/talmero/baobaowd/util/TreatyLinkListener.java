/*
 * Cancels the dialog, then opens the treaty page through WebInsideHelper. The address is built
 * from the web base constant with the treaty path appended, and the page is titled with the
 * treaty_title string.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import talmero.shop.R;

final class TreatyLinkListener implements View.OnClickListener {
	private final Dialog	dialog;
	private final Context	context;

	TreatyLinkListener(Dialog dialog, Context context) {
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
		WebInsideHelper.goWebInside(context, GobalConstants.URL.WEBHTMLBASE
				+ "/" + "index.php?m=Mobile&a=treaty", context.getString(
				R.string.treaty_title));
	}
}
