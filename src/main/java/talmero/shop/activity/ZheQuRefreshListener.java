/*
 * Starts a pull-to-refresh for the one-yuan-buy list with the reply going to ZheQuRefreshCallback,
 * or ends the refresh at once with a toast when there is no network.
 */
package talmero.shop.activity;

import talmero.baobaowd.defineview.xlistview.CustomListView.OnRefreshListener;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;

final class ZheQuRefreshListener implements OnRefreshListener {
	final ZheQuOneYuanBuyActivity activity;

	ZheQuRefreshListener(ZheQuOneYuanBuyActivity _zheQuOneYuanBuyActivity) {
		activity = _zheQuOneYuanBuyActivity;
	}

	@Override
	public final void onRefresh() {
		if (!Utils.isNetAvailable(activity.getThis())) {
			ToastHelper.show(activity.getThis(), activity.getResources().getString(R.string.network_not_avail));
			activity.mListView.onRefreshComplete();
		} else {
			// A refresh restarts at page 1; offline, the loaded pages and their count stay.
			activity.mCurrentPageIndex = 1;
			// Load-more is disabled before the request is sent.
			activity.mListView.setCanLoadMore2(false);

			// mCurrentPageIndex is already 1 here, so the request always asks for the first page
			// with mPageSize items.
			ShopHttpHelper.getNewUserZx(activity.getThis(), false, activity.mCurrentPageIndex, activity.mPageSize,
					new ZheQuRefreshCallback(this));
		}
	}
}
