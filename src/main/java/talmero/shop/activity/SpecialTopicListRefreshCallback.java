/*
 * Refresh callback for the special topic list, ignoring menu results. It hands the results to
 * doClassList, shows mGoodsList through the adapter and closes the refresh state.
 */
package talmero.shop.activity;

import talmero.baobaowd.adapter.SpecialTopicAdapter;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper;

import java.util.List;

final class SpecialTopicListRefreshCallback implements ShopHttpHelper.ShopDataCallback {
	final ShopSpecialTopicListActivity activity;

	SpecialTopicListRefreshCallback(final ShopSpecialTopicListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void getChildsData(final List<CateItem> details) {
		this.activity.doClassList(details);
		if (this.activity.mAdapter == null) {
			this.activity.mAdapter = new SpecialTopicAdapter(this.activity, this.activity.mGoodsList);
			// Only an adapter created here gets the root view. An adapter made earlier by a
			// load-more or simple-refresh callback is never given it by this class.
			this.activity.mAdapter.setCurrentActivityRootView(this.activity.mCurrentActivityRootView);
			this.activity.mGridListView.setAdapter(this.activity.mAdapter);
		} else {
			activity.mAdapter.setDataSource(this.activity.mGoodsList);
		}
		this.activity.mGridListView.onRefreshComplete();
	}

	@Override
	public final void getMenu(final List<LocalMenu> details) {

	}

}
