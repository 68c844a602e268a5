/*
 * Child-data callback for ShopListFragment that acts only when isSameToTarget reports a
 * difference. It then stores the items in mMenuItem.subDataList, rebuilds the list with
 * doClassList and calls refreshInitData; unchanged data causes no redraw.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

/**
 * 淘宝类别顶部菜单更新数据回调
 */
final class ShopListChangedDataCallback implements ShopDataCallback {
	
	final ShopListFragment fragment;
	
	ShopListChangedDataCallback(ShopListFragment fragment) {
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
