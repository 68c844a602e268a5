/*
 * Receives shop data for a SpecialTopicView2. Menu lists are ignored, and a list of child items
 * replaces the view's mDataList before the view refreshes itself.
 */
package talmero.baobaowd.defineview;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

final class SpecialTopicView2Callback implements ShopDataCallback {
	final SpecialTopicView2 specialTopicView2;

	SpecialTopicView2Callback(SpecialTopicView2 specialTopicView2) {
		this.specialTopicView2 = specialTopicView2;
	}
	
	@Override
	public final void getMenu(List<LocalMenu> menuList) {
	}

	@Override
	public final void getChildsData(List<CateItem> dataList) {
		// The list is stored first so that refreshData works on the new items. The view holds the
		// same list object, not a copy.
		specialTopicView2.mDataList = dataList;
		specialTopicView2.refreshData();
	}
}
