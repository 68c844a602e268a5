/*
 * Refresh callback for the special topic detail screen. It passes the results to doClassList,
 * rebinds mGoodsList and ends the grid's refresh state.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper;

import java.util.List;

final class SpecialTopicDetailRefreshCallback implements ShopHttpHelper.ShopDataCallback {
	final ShopSpecialTopicDetailActivity activity;

	SpecialTopicDetailRefreshCallback(final ShopSpecialTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void getChildsData(final List<CateItem> details) {
		this.activity.doClassList(details);
		activity.mAdapter.setDataSource(activity.mGoodsList);
		// When mSpecialCateItem is null or empty, the special view is set to GONE. This method
		// never sets it back to visible when a later refresh brings items.
		if ((this.activity.mSpecialCateItem != null) && (activity.mSpecialCateItem.size() > 0)) {
			this.activity.mSpecialView.setDataSource(this.activity.mSpecialCateItem);
		} else {
			this.activity.mSpecialView.setVisibility(android.view.View.GONE);
		}
		// The refresh state is closed only after the data has been rebound.
		this.activity.mGridListView.onRefreshComplete();
	}

	@Override
	public final void getMenu(final List<LocalMenu> details) {

	}

}
