/*
 * Loads the next page of orders when the list asks. It starts an OrdersFetchThread for the
 * helper's next page and mode, or ends loading at once when offline.
 */
package talmero.baobaowd.adapter;

import android.widget.Toast;

import talmero.baobaowd.defineview.xlistview.CustomListView.OnLoadMoreListener;
import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class OrdersLoadMoreListener implements OnLoadMoreListener {
	final OrdersPagerViewHelper helper;

	OrdersLoadMoreListener(OrdersPagerViewHelper helper0) {
		helper = helper0;
	}

	@Override
	public final void onLoadMore() {
		if (NetworkStatus.getNetWorkStatus(helper.mContext) > 0) {
			// The thread gets the page number and helper mode. OrdersFetchResultHandler appends
			// because the page is not 0 or 1.
			int page = helper.getNextPage();
			(new OrdersFetchThread(helper, page, helper.mMode)).start();
		} else {
			Toast.makeText(helper.mContext,
					helper.mContext.getString(R.string.network_unavailable_toast),
					Toast.LENGTH_SHORT).show();
			// No thread runs here, so the loading state must be ended directly.
			helper.mListView.onLoadMoreComplete();
		}
	}
}
