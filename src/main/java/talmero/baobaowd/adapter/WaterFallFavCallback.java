/*
 * After a successful favourite request from FavCateItemClickListener, redraws that listener's
 * WaterFallListAdapter.
 */
package talmero.baobaowd.adapter;

import talmero.baobaowd.help.ShopHttpHelper;

final class WaterFallFavCallback implements ShopHttpHelper.FavCateItemCallback {
	final FavCateItemClickListener owner;
	WaterFallFavCallback(FavCateItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void favsuccess() {
		this.owner.adapter.notifyDataSetChanged();
	}
}
