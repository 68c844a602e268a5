/*
 * Menu callback that ignores child data. It replaces the shop's menu list and calls
 * refreshInitData only when isSameToTarget returns false.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper;

import java.util.List;

final class ShopMenuCallback implements ShopHttpHelper.ShopDataCallback {
	final ShopActivity activity;

	ShopMenuCallback(final ShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void getChildsData(final List<CateItem> arrayList) {

	}

	@Override
	public final void getMenu(final List<LocalMenu> arrayList) {

		// Skipping a list that isSameToTarget judges the same avoids rebuilding the screen for
		// unchanged menus.
		if (!this.activity.isSameToTarget(arrayList)) {
			this.activity.mMenuList = arrayList;
			this.activity.refreshInitData();
		}
	}
}
