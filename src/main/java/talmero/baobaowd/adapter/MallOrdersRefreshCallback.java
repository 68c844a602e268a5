/*
 * Handles a refresh reply for mall orders. It replaces the helper's list with the returned page
 * through refreshOrderList, re-evaluates load-more, and ends the refresh indicator.
 */
package talmero.baobaowd.adapter;

import talmero.baobaowd.entity.MallOrder;
import talmero.baobaowd.help.ShopHttpHelper.GetMallOrdersCallback;

import java.util.List;

final class MallOrdersRefreshCallback implements GetMallOrdersCallback {
	final MallOrdersRefreshListener owner;

	MallOrdersRefreshCallback(MallOrdersRefreshListener owner0) {
		owner = owner0;
	}

	@Override
	public final void getMallOrderList(List<MallOrder> list) {
		// A null or empty reply keeps the old rows on screen.
		if (list != null && list.size() > 0) {
			// Clearing first makes the refresh replace the rows rather than append to them.
			owner.helper.mList.clear();
			owner.helper.refreshOrderList(list);
			owner.helper.canLoadMore(list);
		}
		// Always ends the refresh animation, whether or not data arrived.
		owner.helper.mListView.onRefreshComplete();
	}
}
