/*
 * Pull-refresh callback for PphpartFragment that sends the fresh items through doClassList, the
 * same call the first load uses, and then ends the refresh state of mGridListView.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

/**
 * 晒好货新品刷新数据的回调
 */
final class PphpartRefreshCallback implements ShopDataCallback {

	final PphpartFragment fragment;

	/**
	 * 晒好货刷新数据回调构造函数
	 */
	PphpartRefreshCallback(PphpartFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void getMenu(List<LocalMenu> menuList) {

	}

	@Override
	public void getChildsData(List<CateItem> dataList) {
		fragment.doClassList(dataList);
		// This runs after the data is handled, so the refresh ends once the new items are in
		// place.
		fragment.mGridListView.onRefreshComplete();
	}
	
}
