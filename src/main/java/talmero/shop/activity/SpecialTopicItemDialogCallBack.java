/*
 * Dialog callback for a special topic item. Confirm does nothing, and cancel opens the item's
 * detail through TaeSdkUtil with the detail activity as context.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.interfaces.DialogCallBack;
import talmero.baobaowd.util.TaeSdkUtil;

final class SpecialTopicItemDialogCallBack implements DialogCallBack {
	final ShopSpecialTopicDetailActivity activity;
	private final CateItem item;

	SpecialTopicItemDialogCallBack(final ShopSpecialTopicDetailActivity activity,
			final CateItem item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	public final void clickSure() {

	}

	@Override
	public final void clickCancel() {
		TaeSdkUtil.goCateItemDetail(this.activity, this.item);
	}

}
