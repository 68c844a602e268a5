/*
 * Menu callback for ShopFragment that stores the delivered list in mMenuList and calls
 * refreshInitData on every call, with no change check.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;
import talmero.baobaowd.util.ToastHelper;
import talmero.shop.R;

import java.util.List;

/**
 * 菜单更新数据回调，无数据时提示
 */
final class ShopMenuToastCallback implements ShopDataCallback {
	
	final ShopFragment fragment;
	
	ShopMenuToastCallback(ShopFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void getMenu(List<LocalMenu> menuList) {
		// A null or empty list shows the shop_menu_empty toast and passes 2 to
		// refreshLayVisiablity; a non-empty list passes 3.
		if (menuList == null || menuList.size() <= 0) {
			ToastHelper.show(
					fragment.getActivity2(), 
					fragment.getActivity2().getResources().getString(R.string.shop_menu_empty));
			fragment.refreshLayVisiablity(2);
		} else {
			fragment.refreshLayVisiablity(3);
		}
		// A null list is stored as it is, because this line runs on both branches.
		fragment.mMenuList = menuList;
		fragment.refreshInitData();
	}

	@Override
	public void getChildsData(List<CateItem> dataList) {
		
	}
	
}
