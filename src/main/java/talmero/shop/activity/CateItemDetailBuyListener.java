/*
 * On a buy click, opens the item through TaeSdkUtil using the activity's mCateItem, then finishes
 * the detail activity.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.util.TaeSdkUtil;

final class CateItemDetailBuyListener implements View.OnClickListener {
	final CateItemDetailActivity activity;

	CateItemDetailBuyListener(CateItemDetailActivity _cateItemDetailActivity) {
		activity = _cateItemDetailActivity;
	}

	@Override
	public final void onClick(View v) {
		// isTk becomes true only when it equals 1; the last two arguments are null.
		TaeSdkUtil.showTAEItemDetail(activity, activity.mCateItem.tbItemId,
				activity.mCateItem.taobaoPid, activity.mCateItem.isTk == 1,
				activity.mCateItem.itemType, null, null);
		activity.finish();
	}
}
