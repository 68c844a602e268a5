/*
 * Refresh callback for the special topic detail screen. It passes the results to doClassList and
 * rebinds both the adapter and the special view before ending the refresh state.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper;

import java.util.List;

final class SpecialTopicDetailSimpleRefreshCallback implements ShopHttpHelper.ShopDataCallback {
	final ShopSpecialTopicDetailActivity activity;

	SpecialTopicDetailSimpleRefreshCallback(final ShopSpecialTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void getChildsData(final List<CateItem> details) {
		this.activity.doClassList(details);
		activity.mAdapter.setDataSource(activity.mGoodsList);
		// Unlike SpecialTopicDetailRefreshCallback, this passes mSpecialCateItem even when it is
		// null or empty and never hides the view.
		this.activity.mSpecialView.setDataSource(this.activity.mSpecialCateItem);
		this.activity.mGridListView.onRefreshComplete();
	}

	@Override
	public final void getMenu(final List<LocalMenu> details) {

	}

}
