/*
 * Handles a pull-to-refresh result for favourite goods. The list goes to doClassList, as on first
 * load, not to doAddClassList. The adapter is then reset to mGoodsList and the grid's refresh
 * state is ended.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

final class FavGoodsRefreshCallback implements ShopDataCallback {

	final FavGoodsListActivity activity;

	FavGoodsRefreshCallback(FavGoodsListActivity favgoodslistactivity) {
		activity = favgoodslistactivity;
	}

	public final void getChildsData(List<CateItem> list) {
		activity.doClassList(list);
		activity.mAdapter.setDataSource(activity.mGoodsList);
		activity.mGridListView.onRefreshComplete();
	}

	public final void getMenu(List<LocalMenu> list) {
	}
}
