/*
 * Refresh callback for the special topic list that follows the same path as
 * SpecialTopicListRefreshCallback. The difference is that a newly created adapter is not given a
 * root view.
 */
package talmero.shop.activity;

import talmero.baobaowd.adapter.SpecialTopicAdapter;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper;

import java.util.List;

final class SpecialTopicListSimpleRefreshCallback implements ShopHttpHelper.ShopDataCallback {
	final ShopSpecialTopicListActivity activity;

	SpecialTopicListSimpleRefreshCallback(final ShopSpecialTopicListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void getChildsData(final List<CateItem> details) {
		this.activity.doClassList(details);

		// The adapter is created on the first result and reused afterwards, so whichever list
		// callback runs first sets the adapter on mGridListView.
		if (this.activity.mAdapter == null) {
			this.activity.mAdapter = new SpecialTopicAdapter(this.activity, this.activity.mGoodsList);
			this.activity.mGridListView.setAdapter(this.activity.mAdapter);
		} else {
			this.activity.mAdapter.setDataSource(this.activity.mGoodsList);
		}
		this.activity.mGridListView.onRefreshComplete();
	}

	@Override
	public final void getMenu(final List<LocalMenu> details) {

	}

}
