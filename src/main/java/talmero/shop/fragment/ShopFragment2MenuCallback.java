/*
 * Top-menu callback for ShopFragment2. A non-empty list that isSameToTarget finds different from
 * mScrollListView's menus replaces them, and child menus are then requested; an empty, null or
 * unchanged list changes nothing.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.Menu;
import talmero.baobaowd.help.ShopHttpHelper.GetMenuCallback;

import java.util.List;

/**
 * 获得顶部菜单数据回调
 */
final class ShopFragment2MenuCallback implements GetMenuCallback {
	
	final ShopFragment2 fragment;
	
	ShopFragment2MenuCallback(ShopFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void getMenu(List<Menu> menuList, long categoryId) {
		if (menuList != null && menuList.size() > 0) {
			if (!fragment.isSameToTarget(menuList, fragment.mScrollListView.getMenuList())) {
				fragment.mScrollListView.setDataSource(menuList);
				fragment.getChildMenu();
			}
		}
	}
	
}
