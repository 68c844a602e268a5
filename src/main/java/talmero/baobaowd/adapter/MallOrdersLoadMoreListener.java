/*
 * Pulls the next page of mall orders when the list view asks for more. The listener advances the
 * helper's page and sends a request filtered by the helper's status. MallOrdersLoadMoreCallback
 * then appends the reply.
 */
package talmero.baobaowd.adapter;

import android.widget.Toast;

import talmero.baobaowd.data.User;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnLoadMoreListener;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

final class MallOrdersLoadMoreListener implements OnLoadMoreListener {
	final MallOrdersPagerViewHelper helper;

	MallOrdersLoadMoreListener(MallOrdersPagerViewHelper helper0) {
		helper = helper0;
	}

	@Override
	public final void onLoadMore() {
		// A status above zero counts as connected. Otherwise no request is made.
		if (NetworkStatus.getNetWorkStatus(helper.mContext) > 0) {
			// The page is stored on the helper before the request, so the shared mCurPage already
			// names the page being fetched.
			helper.mCurPage = helper.getNextPage();
			User user = UserHelper.getUser();
			// No request is sent when there is no current user.
			if (user != null) {
				// Asks for pages of 20 orders for the helper's mStatus, at page mCurPage.
				ShopHttpHelper.getMallOrderByStatus(helper.mContext, true,
						user.getUid(), user.getToken(), helper.mStatus, 20,
						helper.mCurPage, new MallOrdersLoadMoreCallback(this));
			}
		} else {
			Toast.makeText(helper.mContext,
					helper.mContext.getString(R.string.network_unavailable_toast),
					Toast.LENGTH_SHORT).show();
			// No callback will run on this path, so the loading state is ended here.
			helper.mListView.onLoadMoreComplete();
		}
	}
}
