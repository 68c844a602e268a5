/*
 * Dialog callback tied to one CateItem: the cancel button opens that item's detail through
 * TaeSdkUtil.goCateItemDetail, and the confirm button does nothing.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.interfaces.DialogCallBack;
import talmero.baobaowd.util.TaeSdkUtil;

/**
 * 淘宝类别数据弹出的dialog回调
 */
final class ShopListItemDialogCallback implements DialogCallBack {
	
	final ShopListFragment fragment;
	/**
	 * This is the item whose detail opens when the dialog is cancelled.
	 */
	private final CateItem item;
	
	ShopListItemDialogCallback(ShopListFragment fragment, CateItem item) {
		this.fragment = fragment;
		this.item = item;
	}

	@Override
	public void clickSure() {

	}

	@Override
	public void clickCancel() {
		TaeSdkUtil.goCateItemDetail(fragment.getActivity2(), item);
	}

}
