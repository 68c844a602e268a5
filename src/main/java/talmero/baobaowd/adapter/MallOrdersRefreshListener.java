/*
 * Handles pull-to-refresh on a mall order list. With a network connection and a logged-in user, it
 * requests the first page of orders for the helper's status. Offline, it shows a toast and ends
 * the refresh at once.
 */
package talmero.baobaowd.adapter;

import android.widget.Toast;

import talmero.baobaowd.data.User;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

final class MallOrdersRefreshListener implements CustomListView.OnRefreshListener {
    MallOrdersRefreshListener(MallOrdersPagerViewHelper helper) {
        super();
        this.helper = helper;
    }
    
    @Override
    public final void onRefresh() {
        if (NetworkStatus.getNetWorkStatus(this.helper.mContext) > 0) {
            // 检测用户是否已登录
            User user = UserHelper.getUser();
            if (user != null) {
                // Resetting mCurPage makes the request ask for page 1, however far earlier paging
                // went. 20 is the page size passed with it.
                this.helper.mCurPage = 1;
                ShopHttpHelper.getMallOrderByStatus(this.helper.mContext, true, user.getUid(), user.getToken(),
                        this.helper.mStatus, 20, this.helper.mCurPage, new MallOrdersRefreshCallback(this));
            }
        } else {
            Toast.makeText(this.helper.mContext, this.helper.mContext.getString(R.string.network_unavailable_toast), Toast.LENGTH_SHORT).show();
            // 完成刷新
            this.helper.mListView.onRefreshComplete();
        }
    }
    
    final MallOrdersPagerViewHelper helper;
}
