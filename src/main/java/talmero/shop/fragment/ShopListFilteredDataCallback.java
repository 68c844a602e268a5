/*
 * Menu-click data callback for ShopListFragment that skips any reply isSameToTarget matches. A
 * changed list is stored in mMenuItem.subDataList, fed to doClassList and followed by
 * refreshInitData.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

/**
 * 淘宝菜单点击回调，数据有变化时才刷新
 */
final class ShopListFilteredDataCallback implements ShopDataCallback {
	
	final ShopListFragment fragment;
	
	ShopListFilteredDataCallback(ShopListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void getMenu(List<LocalMenu> menuList) {
		
	}

	@Override
	public void getChildsData(List<CateItem> dataList) {
		if (!fragment.isSameToTarget(dataList)) {
			fragment.mMenuItem.subDataList = dataList;
			fragment.doClassList(dataList);
			fragment.refreshInitData();
		}
	}
}
