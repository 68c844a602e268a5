/*
 * Selection callback for ShopFragment2's top menu: every selection calls getChildMenu, and the
 * selected Menu argument is never read.
 */
package talmero.shop.fragment;

import talmero.baobaowd.defineview.ScrollListView.ItemSelectedCallback;
import talmero.baobaowd.entity.Menu;

/**
 * 晒好货顶部菜单点击事件回调
 */
final class ShopFragment2ItemSelectedCallback implements ItemSelectedCallback {
	
	final ShopFragment2 fragment;
	
	ShopFragment2ItemSelectedCallback(ShopFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void itemSelected(Menu menu) {
		fragment.getChildMenu();
	}
	
}
