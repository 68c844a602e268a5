/*
 * Load-more callback for the special topic list, ignoring menu results. It passes the items to
 * doAddClassList, shows mGoodsList through the adapter and ends the load-more state.
 */
package talmero.shop.activity;

import talmero.baobaowd.adapter.SpecialTopicAdapter;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper;

import java.util.List;

final class SpecialTopicListLoadMoreCallback implements ShopHttpHelper.ShopDataCallback {
	final ShopSpecialTopicListActivity activity;

	SpecialTopicListLoadMoreCallback(final ShopSpecialTopicListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void getChildsData(final List<CateItem> details) {
		this.activity.doAddClassList(details);
		// The adapter is created on the first result, so this works whether or not a refresh ran
		// first; later results only swap its data source.
		if (this.activity.mAdapter == null) {
			this.activity.mAdapter = new SpecialTopicAdapter(this.activity, this.activity.mGoodsList);
			this.activity.mGridListView.setAdapter(this.activity.mAdapter);
		} else {
			this.activity.mAdapter.setDataSource(this.activity.mGoodsList);
		}
		this.activity.mGridListView.onLoadMoreComplete();
	}

	@Override
	public final void getMenu(final List<LocalMenu> details) {

	}

}
