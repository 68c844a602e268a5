/*
 * Receives category items from the shop HTTP helper, stores them on the special topic view and
 * asks the view to refresh. Menu results are ignored.
 */
package talmero.baobaowd.defineview;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

/**
 * 专题数据回调
 */
final class SpecialTopicDataCallback implements ShopDataCallback {
	final SpecialTopicView view;

	SpecialTopicDataCallback(SpecialTopicView view) {
		this.view = view;
	}

    public final void getChildsData(List<CateItem> list)
    {
    	// Assigned before refreshData so that the refresh reads the new list.
    	view.mDataList = list;
    	view.refreshData();
    }

	@Override
	public void getMenu(List<LocalMenu> list) {
		return;		
	}
}
