/*
 * Opens the flash-sale goods dialog for a NewMiaoshaAdapter row, passing the adapter's current
 * SecKill. A NewMiaoshaDialogCallback for the same item handles the dialog's buttons.
 */
package talmero.baobaowd.adapter;

import android.view.View;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.util.ToastHelper;

final class NewMiaoshaGoodsClickListener implements android.view.View.OnClickListener {
	final NewMiaoshaAdapter adapter;
	private final CateItem item;

	NewMiaoshaGoodsClickListener(NewMiaoshaAdapter adapter0, CateItem item0) {
		adapter = adapter0;
		item = item0;
	}

	public final void onClick(View view) {
		ToastHelper.showMiaoShaGoodsDialog(adapter.mContext, item,
				adapter.mSecKill, new NewMiaoshaDialogCallback(this, item));
	}
}
