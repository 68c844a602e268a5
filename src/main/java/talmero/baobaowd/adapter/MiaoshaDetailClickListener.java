/*
 * Detail-tap handler for a MiaoshaAdapter row. It picks a status text from the sale and item
 * state, then shows the item detail dialog with that text.
 */
package talmero.baobaowd.adapter;

import android.view.View;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.SecKill;
import talmero.baobaowd.util.ToastHelper;
import talmero.shop.R;

final class MiaoshaDetailClickListener implements android.view.View.OnClickListener {
	final MiaoshaAdapter adapter;
	private final SecKill kill;
	private final CateItem item;

	MiaoshaDetailClickListener(MiaoshaAdapter adapter0, SecKill kill0,
			CateItem item0) {
		adapter = adapter0;
		kill = kill0;
		item = item0;
	}

	public final void onClick(View view) {
		String s;
		// Started with amount 0 gives sold out, started with stock gives buying, and not started
		// gives unstarted, whatever the amount.
		if (kill.isStart) {
			if (item.amount == 0)
				s = adapter.mContext.getString(R.string.miaosha_detail_sellout);
			else
				s = adapter.mContext.getString(R.string.miaosha_detail_buying);
		} else {
			s = adapter.mContext.getString(R.string.miaosha_detail_unstart);
		}
		ToastHelper.showMaioShaItemDetailDialog(adapter.mContext, item, s);
	}
}
