/*
 * Click handler that asks through a dialog whether to cancel every favourite. The request itself
 * runs only if CancelAllFavDialogCallback receives the confirm click.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.util.ToastHelper;

final class FavCancelClickListener implements View.OnClickListener {

	final FavGoodsListActivity activity;

	FavCancelClickListener(FavGoodsListActivity favgoodslistactivity) {
		activity = favgoodslistactivity;
	}

	public final void onClick(View view) {
		ToastHelper.cancelAllFavGoodsDialog(activity, new CancelAllFavDialogCallback(this));
	}
}
