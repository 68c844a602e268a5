/*
 * On pull-to-refresh, starts an ApplyListLoadThread for page 1, which that thread treats as a
 * refresh. Without network it shows a toast and ends the refresh state immediately.
 */
package talmero.baobaowd.adapter;

import android.widget.Toast;

import talmero.baobaowd.defineview.xlistview.CustomListView.OnRefreshListener;
import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class ExchangeRefreshListener implements OnRefreshListener {
	final ExchangeRecordPagerViewHelper helper;

	ExchangeRefreshListener(ExchangeRecordPagerViewHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onRefresh() {
		if (NetworkStatus.getNetWorkStatus(this.helper.mContext) > 0) {
			new ApplyListLoadThread(this.helper, 1).start();
			return;
		}
		Toast.makeText(this.helper.mContext, this.helper.mContext.getString(R.string.network_unavailable_toast), Toast.LENGTH_SHORT).show();
		this.helper.mListView.onRefreshComplete();
	}
}
