/*
 * Refresh-finished callback for ShopListFragment that stores the items on mMenuItem, rebuilds them
 * through doClassList and refreshInitData, and then ends the refresh state of mGoodsListView.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

/**
 * 淘宝类别刷新完成数据回调
 */
final class ShopListLoadCompleteCallback implements ShopDataCallback {
	
	final ShopListFragment fragment;
	
	ShopListLoadCompleteCallback(ShopListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void getMenu(List<LocalMenu> menuList) {
		
	}

	@Override
	public void getChildsData(List<CateItem> dataList) {
		fragment.mMenuItem.subDataList = dataList;
		fragment.doClassList(dataList);
		fragment.refreshInitData();
		// Last step, so the refresh ends only after the new data is applied.
		fragment.mGoodsListView.onRefreshComplete();
	}
	
}
