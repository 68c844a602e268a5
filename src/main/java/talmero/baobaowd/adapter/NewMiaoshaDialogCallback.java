/*
 * Acts on the confirm button of the flash-sale goods dialog. Guests are redirected, type-1 items
 * send a flash-sale request answered by NewMiaoshaBuyCallback, and all other types open the item
 * detail.
 */
package talmero.baobaowd.adapter;

import android.app.Activity;
import android.widget.Toast;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.interfaces.DialogCallBack;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

final class NewMiaoshaDialogCallback implements DialogCallBack {
	final NewMiaoshaGoodsClickListener owner;
	private final CateItem item;

	NewMiaoshaDialogCallback(
			NewMiaoshaGoodsClickListener newMiaoshaGoodsClickListener,
			CateItem item0) {
		owner = newMiaoshaGoodsClickListener;
		item = item0;
	}

	public final void clickCancel() {
	}

	public final void clickSure() {
		// Guests are redirected before any request or navigation.
		if (UserHelper.isGusetUser(owner.adapter.mContext)) {
			UserHelper.gusestUserGo(owner.adapter.mContext);
			return;
		}
		// Only type 1 sends a purchase request.
		if (item.type == 1)
			ShopHttpHelper.miaoSha(owner.adapter.mContext, true, UserHelper
					.getUser().getUid(), item.timeId,
					new NewMiaoshaBuyCallback(this, item));
		else {
			// Type 2 gets a discount notice toast before the detail opens. Other non-1 types open
			// it without a toast.
			if (item.type == 2)
				Toast
						.makeText(
								owner.adapter.mContext,
								owner.adapter.mContext
										.getString(R.string.miaosha_discount_notice),
								Toast.LENGTH_SHORT).show();
			TaeSdkUtil.goCateItemDetail((Activity) owner.adapter.mContext,
					item);
		}
	}
}
