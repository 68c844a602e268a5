/*
 * Dialog callback that opens the detail page of the captured CateItem when the dialog's cancel
 * action fires, while the sure action does nothing. The GoodsListAdapter's mContext must be an
 * Activity for the cast to succeed.
 */
package talmero.baobaowd.adapter;

import android.app.Activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.interfaces.DialogCallBack;
import talmero.baobaowd.util.TaeSdkUtil;

final class GoodsDetailDialogCallback implements DialogCallBack {
	final GoodsListAdapter adapter;
	private final CateItem item;
	GoodsDetailDialogCallback(GoodsListAdapter adapter,CateItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void clickCancel() {
		TaeSdkUtil.goCateItemDetail((Activity)this.adapter.mContext, item);
	}

	@Override
	public final void clickSure() {
	}
}
