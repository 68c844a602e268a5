/*
 * Menu callback that ignores child data. It picks a layout state from the received list, then
 * always stores that list and calls refreshInitData.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.shop.R;

import java.util.List;

final class ShopMenuEmptyCallback implements ShopHttpHelper.ShopDataCallback {
	final ShopActivity activity;

	ShopMenuEmptyCallback(final ShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void getChildsData(final List<CateItem> arrayList) {

	}

	@Override
	public final void getMenu(final List<LocalMenu> arrayList) {

		// A null or empty list shows the shop_menu_empty toast and passes 2 to
		// refreshLayVisiablity; one or more menus pass 3.
		if ((arrayList != null) && (arrayList.size() > 0)) {
			this.activity.refreshLayVisiablity(3);
		} else {
			ToastHelper.show(this.activity, this.activity.getResources().getString(R.string.shop_menu_empty));
			this.activity.refreshLayVisiablity(2);
		}
		// The list is assigned even when null, so mMenuList can be null after this call.
		this.activity.mMenuList = arrayList;
		this.activity.refreshInitData();
	}
}
