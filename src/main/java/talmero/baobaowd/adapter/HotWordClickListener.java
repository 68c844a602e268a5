/*
 * Passes the captured HotWord to ShowScanResultActivity.hotWordClick. The adapter's mContext is
 * cast to that activity, so the listener only works when it is that activity.
 */
package talmero.baobaowd.adapter;

import android.view.View;

import talmero.baobaowd.data.HotWord;
import talmero.shop.activity.ShowScanResultActivity;

final class HotWordClickListener implements View.OnClickListener {
	final HotTagAdapter adapter;
	private final HotWord word;
	HotWordClickListener(HotTagAdapter adapter,HotWord word) {
		this.adapter = adapter;
		this.word = word;
	}

	@Override
	public final void onClick(View view) {
		((ShowScanResultActivity)this.adapter.mContext).hotWordClick(this.word);
	}
}
