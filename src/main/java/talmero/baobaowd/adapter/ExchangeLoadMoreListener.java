/*
 * On load-more with a positive network status, starts an ApplyListLoadThread for the helper's next
 * page. Without network it shows a toast and ends the load-more state at once, so the list does
 * not wait for a load that never started.
 */
package talmero.baobaowd.adapter;

import android.widget.Toast;

import talmero.baobaowd.defineview.xlistview.CustomListView.OnLoadMoreListener;
import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class ExchangeLoadMoreListener implements OnLoadMoreListener {
	final ExchangeRecordPagerViewHelper helper;

	ExchangeLoadMoreListener(ExchangeRecordPagerViewHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onLoadMore() {
		if (NetworkStatus.getNetWorkStatus(this.helper.mContext) > 0) {
			int i = this.helper.getNextPage();
			new ApplyListLoadThread(this.helper, i).start();
			return;
		}
		Toast.makeText(this.helper.mContext, this.helper.mContext.getString(R.string.network_unavailable_toast), Toast.LENGTH_SHORT).show();
		this.helper.mListView.onLoadMoreComplete();
	}
}
