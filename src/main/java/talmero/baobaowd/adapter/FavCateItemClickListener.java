/*
 * Click handler that favourites a CateItem for the current user through
 * ShopHttpHelper.favCateItem, passing true, and redraws the adapter through WaterFallFavCallback
 * on success. Checks run in order: no network shows a toast, a guest user (getIsGuest() == 1) gets
 * a login prompt, and only a logged-in user with network sends the request.
 */
package talmero.baobaowd.adapter;

import android.view.View;
import android.widget.Toast;

import talmero.baobaowd.data.User;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

final class FavCateItemClickListener implements View.OnClickListener {
	final WaterFallListAdapter adapter;
	private final CateItem item;

	FavCateItemClickListener(WaterFallListAdapter adapter, CateItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		User user = UserHelper.getUser();
		if (NetworkStatus.getNetWorkStatus(this.adapter.mContext) <= 0) {
			Toast.makeText(this.adapter.mContext, this.adapter.mContext.getString(R.string.network_unavailable_toast),Toast.LENGTH_SHORT).show();
			return;
		}
		if (user.getIsGuest() == 1) {
			ToastHelper.showGoLoginDialog(this.adapter.mContext,this.adapter.mContext.getString(R.string.fav_need_login),new LoginDialogCallback(this));
			return;
		}
		ShopHttpHelper.favCateItem(this.adapter.mContext, user.getUid(),user.getToken(), this.item, true,new WaterFallFavCallback(this));
	}
}
