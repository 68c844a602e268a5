/*
 * Menu-load callback for PphFragment that rebuilds the view pager only when isSame reports that
 * the fetched menu list differs; categoryId is ignored.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.Menu;
import talmero.baobaowd.help.ShopHttpHelper.GetMenuCallback;

import java.util.List;

/**
 * 晒好货顶部菜单更新数据回调
 */
final class PphMenuCallback implements GetMenuCallback {
	
	final PphFragment fragment;
	
	PphMenuCallback(PphFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void getMenu(List<Menu> menuList, long categoryId) {
		if (!fragment.isSame(menuList)) {
			fragment.initViewPager();
		}
	}
	
}
