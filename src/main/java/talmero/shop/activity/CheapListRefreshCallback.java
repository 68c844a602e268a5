/*
 * Handles a pull-to-refresh result for the cheap list: items go to doClassList, the adapter is
 * rebound to mGoodsList, and the grid's refresh state is ended last, after the data is in place.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

final class CheapListRefreshCallback implements ShopDataCallback {
	final CheapListActivity activity;

	CheapListRefreshCallback(CheapListActivity _cheapListActivity) {
		activity = _cheapListActivity;
	}

	@Override
	public final void getChildsData(List<CateItem> data) {
		activity.doClassList(data);
		activity.mAdapter.setDataSource(activity.mGoodsList);
		activity.mGridListView.onRefreshComplete();
	}

	@Override
	public final void getMenu(List<LocalMenu> data) {
	}
}
