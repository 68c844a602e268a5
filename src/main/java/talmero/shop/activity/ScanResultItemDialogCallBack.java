/*
 * Dialog callback for a scan result item. The confirm button does nothing, and the cancel button
 * opens the item's detail through TaeSdkUtil.goCateItemDetail.
 */
package talmero.shop.activity;

import android.app.Activity;
import android.content.Context;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.interfaces.DialogCallBack;
import talmero.baobaowd.util.TaeSdkUtil;

final class ScanResultItemDialogCallBack implements DialogCallBack {
	final ShowScanResultActivity activity;
	private final CateItem item;
	private final Context context;

	ScanResultItemDialogCallBack(final ShowScanResultActivity activity,
			final Context context, final CateItem item) {
		this.activity = activity;
		this.context = context;
		this.item = item;
	}

	@Override
	public final void clickSure() {

	}

	@Override
	public final void clickCancel() {
		// The stored context must be an Activity; otherwise this cast throws ClassCastException.
		TaeSdkUtil.goCateItemDetail((Activity) this.context, this.item);
	}

}
