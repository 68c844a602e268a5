/*
 * First-load callback for ShopListFragment that does no comparison. It stores the items in
 * mMenuItem.subDataList, passes them to doClassList and then calls refreshInitData; getMenu does
 * nothing.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

/**
 * 淘宝类别首次数据回调
 */
final class ShopListDataCallback implements ShopDataCallback {
	
	final ShopListFragment fragment;
	
	ShopListDataCallback(ShopListFragment fragment) {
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
