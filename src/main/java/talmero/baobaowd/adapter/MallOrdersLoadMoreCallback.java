/*
 * Handles one further page of mall orders returned by ShopHttpHelper. It reaches the pager helper
 * through the owning load-more listener, appends the page, and refreshes the adapter.
 */
package talmero.baobaowd.adapter;

import talmero.baobaowd.entity.MallOrder;
import talmero.baobaowd.help.ShopHttpHelper.GetMallOrdersCallback;

import java.util.List;

final class MallOrdersLoadMoreCallback implements GetMallOrdersCallback {
	final MallOrdersLoadMoreListener owner;

	MallOrdersLoadMoreCallback(MallOrdersLoadMoreListener owner0) {
		owner = owner0;
	}

	@Override
	public final void getMallOrderList(List<MallOrder> list) {
		// A null or empty page leaves the list and the load-more flag as they were.
		if (list != null && list.size() > 0) {
			owner.helper.mList.addAll(list);
			owner.helper.mOrderRecordAdapter.notifyDataSetChanged();
			// Lets the helper decide from this page whether more pages remain.
			owner.helper.canLoadMore(list);
		}
		// Runs on every path so the list view always leaves its loading state.
		owner.helper.mListView.onLoadMoreComplete();
	}
}
