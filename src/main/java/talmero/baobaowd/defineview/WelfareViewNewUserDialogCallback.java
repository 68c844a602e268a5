/*
 * Dialog callback for the new-user notice about one CateItem. Confirming opens the item's detail
 * page, and cancelling does nothing.
 */
package talmero.baobaowd.defineview;

import android.app.Activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.interfaces.DialogCallBack;
import talmero.baobaowd.util.TaeSdkUtil;

final class WelfareViewNewUserDialogCallback implements DialogCallBack {
	private final CateItem item;
	final WelfareViewItemClickListener itemClickListener;

	WelfareViewNewUserDialogCallback(
			WelfareViewItemClickListener itemClickListener, CateItem item) {
		this.itemClickListener = itemClickListener;
		this.item = item;
	}

	public final void clickSure() {
		// The context is reached through the listener that raised the dialog. It must be an
		// Activity for the cast to succeed.
		TaeSdkUtil.goCateItemDetail(
				(Activity) itemClickListener.welfareView.mContext, this.item);
	}

	public final void clickCancel() {
	}
}
