/*
 * Child-menu callback for ShopFragment2 that replaces mChildMenuList and refreshes the grid
 * adapter, but only for a non-empty reply.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.Menu;
import talmero.baobaowd.help.ShopHttpHelper.GetMenuCallback;

import java.util.List;

/**
 * 获得子菜单数据回调
 */
final class ShopFragment2ChildMenuCallback implements GetMenuCallback {
	
	final ShopFragment2 fragment;
	
	ShopFragment2ChildMenuCallback(ShopFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void getMenu(List<Menu> menuList, long categoryId) {
		// A null or empty reply keeps the current children on screen.
		if (menuList != null && menuList.size() > 0) {
			// 只处理当前选中菜单的子菜单数据
			if (categoryId == fragment.mScrollListView.getSelectedMenu().cateId.longValue()) {
				fragment.mChildMenuList.clear();
				fragment.mChildMenuList.addAll(menuList);
				fragment.mGoodsWordGridAdapter.notifyDataSetChanged();
			}
		}
	}
	
}
