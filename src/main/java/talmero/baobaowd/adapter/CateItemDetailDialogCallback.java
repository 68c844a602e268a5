/*
 * Dialog callback that opens the detail page of the captured CateItem when the dialog's cancel
 * action fires, while the sure action does nothing. adapter.mContext must be an Activity, or the
 * cast fails.
 */
package talmero.baobaowd.adapter;

import android.app.Activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.interfaces.DialogCallBack;
import talmero.baobaowd.util.TaeSdkUtil;

final class CateItemDetailDialogCallback implements DialogCallBack {
	final WaterFallListAdapter adapter;
	private final CateItem item;
	CateItemDetailDialogCallback(WaterFallListAdapter adapter,CateItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void clickCancel() {
		TaeSdkUtil.goCateItemDetail((Activity)adapter.mContext, this.item);
	}

	@Override
	public final void clickSure() {
	}
}
