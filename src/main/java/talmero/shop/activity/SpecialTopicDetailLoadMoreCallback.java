/*
 * Load-more callback for the special topic detail screen, ignoring menu results. It passes the new
 * items to doAddClassList and rebinds the adapter and special view to the activity's lists. It
 * then ends the grid's load-more state.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper;

import java.util.List;

final class SpecialTopicDetailLoadMoreCallback implements ShopHttpHelper.ShopDataCallback {
	final ShopSpecialTopicDetailActivity activity;

	SpecialTopicDetailLoadMoreCallback(final ShopSpecialTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void getChildsData(final List<CateItem> details) {
		this.activity.doAddClassList(details);
		activity.mAdapter.setDataSource(this.activity.mGoodsList);
		this.activity.mSpecialView.setDataSource(this.activity.mSpecialCateItem);
		this.activity.mGridListView.onLoadMoreComplete();
	}

	@Override
	public final void getMenu(final List<LocalMenu> details) {

	}

}
