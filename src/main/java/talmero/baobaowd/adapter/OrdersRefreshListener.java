/*
 * Reloads orders from the top on pull-to-refresh. It always asks for page 1, in the helper's mode,
 * on an OrdersFetchThread.
 */
package talmero.baobaowd.adapter;

import android.widget.Toast;

import talmero.baobaowd.defineview.xlistview.CustomListView.OnRefreshListener;
import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class OrdersRefreshListener implements OnRefreshListener {
	final OrdersPagerViewHelper helper;

	OrdersRefreshListener(OrdersPagerViewHelper helper0) {
		helper = helper0;
	}

	@Override
	public final void onRefresh() {
		// Page 1 makes OrdersFetchResultHandler clear the list and end the refresh indicator.
		if (NetworkStatus.getNetWorkStatus(helper.mContext) > 0) {
			(new OrdersFetchThread(helper, 1, helper.mMode)).start();
		} else {
			Toast.makeText(helper.mContext,
					helper.mContext.getString(R.string.network_unavailable_toast),
					Toast.LENGTH_SHORT).show();
			// Offline, no fetch runs, so the refresh indicator is ended here after the toast.
			helper.mListView.onRefreshComplete();
		}
	}
}
