/*
 * Runs on the UI thread after OrdersFetchThread finishes. It parses the fetched orders into the
 * helper's list and redraws the adapter. For type 1 it also resets the rebate count and notifies
 * other screens. In all cases it ends the refresh or load-more indicator.
 */
package talmero.baobaowd.adapter;

import talmero.baobaowd.data.Order;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.util.BroadCastHelper;
import talmero.shop.activity.OrderRecordActivity;

import java.util.List;

final class OrdersFetchResultHandler implements Runnable {
	final OrdersFetchThread task;

	OrdersFetchResultHandler(OrdersFetchThread fetchthread) {
		task = fetchthread;
	}

	public final void run() {
		// Only a non-null result with code "0" changes the list. Any other result just ends the
		// indicator.
		if (task.result != null && task.result.getCode().equals("0")) {
			// Parses the result with OrderListTypeToken, so Gson builds a List<Order>.
			List<Order> orders = GsonHelper.gsonToObj(
					task.result.getResult(),
					new OrderListTypeToken(this));
			// Page 0 or 1 is a fresh load, so old rows are dropped. Later pages append.
			if (task.page == 0 || task.page == 1)
				task.helper.mList.clear();
			if (orders != null && orders.size() > 0)
				task.helper.mList.addAll(orders);
			task.helper.mOrderRecordAdapter.notifyDataSetChanged();
			// Gets the parsed list, possibly null or empty, so it can show an empty state.
			task.helper.noDataStatus(orders);
			// Type 1 stores a rebate count of 0, broadcasts the main refresh with code 8, and
			// calls refreshNewest; mContext must be an OrderRecordActivity.
			if (task.type == 1) {
				LightDBHelper.setFanliCount(task.helper.mContext, 0);
				BroadCastHelper.sendRefreshMainBroadcast(
						task.helper.mContext, (byte) 8);
				((OrderRecordActivity) task.helper.mContext)
						.refreshNewest();
			}
		}
		// The page number picks which indicator to end: page 1 ends refresh, page 3 ends
		// load-more.
		if (task.page == 0 || task.page == 1)
			task.helper.mListView.onRefreshComplete();
		else
			task.helper.mListView.onLoadMoreComplete();
	}
}
