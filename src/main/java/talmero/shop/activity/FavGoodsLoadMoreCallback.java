/*
 * Handles a further page of favourite goods and ignores menu data. doAddClassList receives the new
 * items and the adapter is reset to mGoodsList. Only then is the grid's load-more state ended.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

final class FavGoodsLoadMoreCallback implements ShopDataCallback {

	final FavGoodsListActivity activity;

	FavGoodsLoadMoreCallback(FavGoodsListActivity favgoodslistactivity) {
		activity = favgoodslistactivity;
	}

	public final void getChildsData(List<CateItem> list) {
		activity.doAddClassList(list);
		activity.mAdapter.setDataSource(activity.mGoodsList);
		activity.mGridListView.onLoadMoreComplete();
	}

	public final void getMenu(List<LocalMenu> list) {
	}
}
