/*
 * Refresh callback for ShopListFragment that stores the items on mMenuItem and then calls
 * doClassList and refreshInitData, with no change check. Unlike ShopListLoadCompleteCallback, it
 * never calls onRefreshComplete.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

/**
 * 淘宝类别刷新数据回调
 */
final class ShopListRefreshDataCallback implements ShopDataCallback {
	
	final ShopListFragment fragment;
	
	ShopListRefreshDataCallback(ShopListFragment fragment) {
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
	}
	
}
