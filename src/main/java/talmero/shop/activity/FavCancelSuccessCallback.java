/*
 * After the cancel-all request succeeds, updates the favourites list in place instead of reloading
 * it, then redraws the adapter and sends a refresh broadcast to the main screen.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper.FavCateItemCallback;
import talmero.baobaowd.util.BroadCastHelper;

final class FavCancelSuccessCallback implements FavCateItemCallback {

	final CancelAllFavDialogCallback dialogCallback;

	FavCancelSuccessCallback(CancelAllFavDialogCallback cancelallfavdialogcallback) {
		dialogCallback = cancelallfavdialogcallback;
	}

	public final void favsuccess() {
		for (CateItem cateitem : dialogCallback.clickListener.activity.mGoodsList) {
			// Only items still marked fav are changed, so each loses exactly one from its
			// favorites count; e.g. 12 becomes 11, and unmarked items keep theirs.
			if (cateitem.fav) {
				cateitem.fav = false;
				cateitem.favorites = Integer.valueOf(cateitem.favorites.intValue() - 1);
			}
		}

		dialogCallback.clickListener.activity.mAdapter.notifyDataSetChanged();
		BroadCastHelper.sendRefreshMainBroadcast(dialogCallback.clickListener.activity, (byte) 34);
	}
}
