/*
 * Receives the first page of goods and ignores menu data. The list goes to doClassList before the
 * adapter is pointed at mGoodsList, so that list must already be updated when the adapter reads
 * it.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

final class GoodsListDataCallback implements ShopDataCallback {
	final GoodsListActivity activity;

	GoodsListDataCallback(GoodsListActivity goodslistactivity) {
		activity = goodslistactivity;
	}

	public final void getChildsData(List<CateItem> list) {
		activity.doClassList(list);
		activity.mAdapter.setDataSource(activity.mGoodsList);
	}

	public final void getMenu(List<LocalMenu> list) {
	}
}
