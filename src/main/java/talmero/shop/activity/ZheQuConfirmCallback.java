/*
 * Dialog callback that, when confirmed, opens the detail page for the item given at construction
 * through TaeSdkUtil.goCateItemDetail; cancelling does nothing.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.interfaces.IDialogCallback;
import talmero.baobaowd.util.TaeSdkUtil;

final class ZheQuConfirmCallback implements IDialogCallback {
	final ZheQuOneYuanBuyActivity activity;
	private final CateItem item;

	ZheQuConfirmCallback(ZheQuOneYuanBuyActivity _zheQuOneYuanBuyActivity, CateItem _cateItem) {
		activity = _zheQuOneYuanBuyActivity;
		item = _cateItem;
	}

	@Override
	public final void onCancelOnClick() {
	}

	@Override
	public final void onConfirmOnClick() {
		TaeSdkUtil.goCateItemDetail(activity.getThis(), item);
	}
}
