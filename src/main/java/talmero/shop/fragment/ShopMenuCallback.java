/*
 * Menu callback for ShopFragment that replaces mMenuList and calls refreshInitData only when
 * isSameToTarget reports a change; child-data deliveries are ignored.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

/**
 * 菜单更新数据回调
 */
final class ShopMenuCallback implements ShopDataCallback {
	
	final ShopFragment fragment;
	
	ShopMenuCallback(ShopFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void getMenu(List<LocalMenu> menuList) {
		if (!fragment.isSameToTarget(menuList)) {
			fragment.mMenuList = menuList;
			fragment.refreshInitData();
		}
	}

	@Override
	public void getChildsData(List<CateItem> dataList) {
		
	}
	
}
