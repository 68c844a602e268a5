/*
 * Handles a further page of the cheap list: the items go to doAddClassList, the adapter is rebound
 * to mGoodsList, and only then is the grid told that loading more has finished.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

final class CheapListLoadMoreCallback implements ShopDataCallback {
	final CheapListActivity activity;

	CheapListLoadMoreCallback(CheapListActivity _cheapListActivity) {
		activity = _cheapListActivity;
	}

	@Override
	public final void getChildsData(List<CateItem> data) {
		activity.doAddClassList(data);
		activity.mAdapter.setDataSource(activity.mGoodsList);
		activity.mGridListView.onLoadMoreComplete();
	}

	@Override
	public final void getMenu(List<LocalMenu> data) {
	}
}
