/*
 * After a successful favourite request, sends a one-item favourite refresh broadcast with the
 * item's tbItemId and its fav value, read at that moment, then redraws the GoodsListAdapter.
 */
package talmero.baobaowd.adapter;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.BroadCastHelper;

final class GoodsFavCallback implements ShopHttpHelper.FavCateItemCallback {
	final GoodsListAdapter adapter;
	private final CateItem item;
	GoodsFavCallback(GoodsListAdapter adapter, CateItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void favsuccess() {
		BroadCastHelper.sendRefreshOneFavBroadcast(this.adapter.mContext, this.item.tbItemId, item.fav);
		this.adapter.notifyDataSetChanged();
	}
}
