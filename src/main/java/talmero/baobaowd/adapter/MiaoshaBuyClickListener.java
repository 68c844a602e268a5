/*
 * Buy-button handler for a MiaoshaAdapter row. Guests are sent to the guest flow, and type-2 items
 * open their detail directly. Any other item triggers a flash-sale request whose reply goes to
 * MiaoshaBuyCallback.
 */
package talmero.baobaowd.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.UserHelper;

final class MiaoshaBuyClickListener implements android.view.View.OnClickListener {
	final MiaoshaAdapter adapter;
	private final Button button;
	private final CateItem item;

	MiaoshaBuyClickListener(MiaoshaAdapter adapter0, CateItem item0,
			Button button0) {
		adapter = adapter0;
		item = item0;
		button = button0;
	}

	public final void onClick(View view) {
		// Checked first, so guests never reach the purchase request.
		if (UserHelper.isGusetUser(adapter.mContext)) {
			UserHelper.gusestUserGo(adapter.mContext);
			return;
		}
		// Type 2 skips the purchase request and goes straight to the item detail.
		if (item.type == 2) {
			TaeSdkUtil.goCateItemDetail((Activity) adapter.mContext, item);
			return;
		} else {
			// Disabled until MiaoshaBuyCallback re-enables it, so repeated taps cannot send
			// duplicate requests while one is pending.
			button.setEnabled(false);
			ShopHttpHelper.miaoSha(adapter.mContext, true, UserHelper.getUser()
					.getUid(), item.timeId, new MiaoshaBuyCallback(this, button,
					item));
			return;
		}
	}
}
