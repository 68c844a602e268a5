/*
 * Starts a load-more request for the one-yuan-buy list, using the activity's mCurrentPageIndex and
 * mPageSize, with the reply going to ZheQuLoadMoreCallback.
 */
package talmero.shop.activity;

import talmero.baobaowd.defineview.xlistview.CustomListView.OnLoadMoreListener;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;

final class ZheQuLoadMoreListener implements OnLoadMoreListener {
	final ZheQuOneYuanBuyActivity activity;

	ZheQuLoadMoreListener(ZheQuOneYuanBuyActivity _zheQuOneYuanBuyActivity) {
		activity = _zheQuOneYuanBuyActivity;
	}

	@Override
	public final void onLoadMore() {
		if (!Utils.isNetAvailable(activity.getThis())) {
			ToastHelper.show(activity.getThis(), activity.getResources().getString(R.string.network_not_avail));
			// Without a network a toast is shown and the load-more state is ended at once, so the
			// list is not left loading.
			activity.mListView.onLoadMoreComplete();
		} else {
			ShopHttpHelper.getNewUserZx(activity.getThis(), false, activity.mCurrentPageIndex, activity.mPageSize,
					new ZheQuLoadMoreCallback(this));
		}
	}
}
