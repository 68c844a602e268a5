/*
 * Callback for the cancel-all-favourites prompt. Cancel does nothing. Confirm sends the request
 * with the favourites activity's user id and token, and FavCancelSuccessCallback handles success.
 */
package talmero.shop.activity;

import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.interfaces.DialogCallBack;

final class CancelAllFavDialogCallback implements DialogCallBack {

	final FavCancelClickListener clickListener;

	CancelAllFavDialogCallback(FavCancelClickListener favcancelclicklistener) {
		clickListener = favcancelclicklistener;
	}

	public final void clickCancel() {
	}

	public final void clickSure() {
		ShopHttpHelper.cacelAllCateItem(clickListener.activity, clickListener.activity.mUser.getUid(), clickListener.activity.mUser.getToken(), true, new FavCancelSuccessCallback(this));
	}
}
