/*
 * Receives shop data for a SpecialTopicView. Menu lists are ignored, and a list of child items
 * replaces the view's mDataList before the view is told to refresh.
 */
package talmero.baobaowd.defineview;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

final class SpecialTopicCallback implements ShopDataCallback {
	final SpecialTopicView specialTopicView;

	SpecialTopicCallback(SpecialTopicView specialTopicView) {
		this.specialTopicView = specialTopicView;
	}

	public final void getMenu(List<LocalMenu> menuList) {
	}

	public final void getChildsData(List<CateItem> dataList) {
		// The list is stored before refreshData runs so the refresh sees the new items. The view
		// keeps this same list object.
		specialTopicView.mDataList = dataList;
		specialTopicView.refreshData();
	}
}
