/*
 * Menu callback for CheapListActivity2 that rebuilds the view pager only when isSame reports that
 * the received menus differ from the current ones; the parent id is ignored.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.Menu;
import talmero.baobaowd.help.ShopHttpHelper.GetMenuCallback;

import java.util.List;

final class CheapListMenuCallback implements GetMenuCallback {
	final CheapListActivity2 activity;

	CheapListMenuCallback(CheapListActivity2 _cheapListActivity) {
		activity = _cheapListActivity;
	}

	@Override
	public final void getMenu(List<Menu> menus, long parnetId) {
		if (!activity.isSame(menus)) {
			activity.initViewPager();
		}
	}
}
