/*
 * Receives the first load of goods for the cheap list: it hands the items to doClassList, then
 * points the adapter at the activity's mGoodsList.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

final class CheapListDataCallback implements ShopDataCallback {
	final CheapListActivity activity;

	CheapListDataCallback(CheapListActivity _cheapListActivity) {
		activity = _cheapListActivity;
	}

	@Override
	public final void getChildsData(List<CateItem> data) {
		activity.doClassList(data);
		// Runs after doClassList so the adapter binds the updated list.
		activity.mAdapter.setDataSource(activity.mGoodsList);
	}

	@Override
	public final void getMenu(List<LocalMenu> data) {
	}
}
