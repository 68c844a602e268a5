/*
 * Opens a prize gift's link in an HTML screen when the gift has a non-empty URL.
 */
package talmero.baobaowd.adapter;

import android.text.TextUtils;
import android.view.View;

import talmero.baobaowd.data.Gift;
import talmero.baobaowd.util.Utils;

final class PrizeTaobaoClickListener implements android.view.View.OnClickListener {
	final PrizeAdapter adapter;
	private final Gift gift;

	PrizeTaobaoClickListener(PrizeAdapter adapter0, Gift gift0) {
		adapter = adapter0;
		gift = gift0;
	}

	public final void onClick(View view) {
		// A null or empty URL makes the tap do nothing. A null description is passed as an empty
		// title.
		if (!TextUtils.isEmpty(gift.taobaoUrl))
			Utils.goHtmlActivity(adapter.mContext,
					gift.getGiftDesc() == null ? "" : gift.getGiftDesc(),
					gift.taobaoUrl == null ? "" : gift.taobaoUrl);
	}
}
