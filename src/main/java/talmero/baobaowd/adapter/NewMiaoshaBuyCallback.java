/*
 * Handles the flash-sale reply started from the NewMiaosha dialog. It reaches the adapter through
 * two owner links: callback, then click listener, then adapter. It shows the server message and
 * opens the item detail on success. On code "-510" it zeroes the item's stock and redraws.
 */
package talmero.baobaowd.adapter;

import android.app.Activity;
import android.widget.Toast;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper.MiaoShaCallback;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.shop.R;

final class NewMiaoshaBuyCallback implements MiaoShaCallback {
	final NewMiaoshaDialogCallback owner;
	private final CateItem item;

	NewMiaoshaBuyCallback(
			NewMiaoshaDialogCallback newMiaoshaDialogCallback,
			CateItem item0) {
		owner = newMiaoshaDialogCallback;
		item = item0;
	}

	public final void result(ResultDTO resultDTO) {
		if (resultDTO != null) {
			// Code "0" is success: the result text is toasted, then the detail opens, which needs
			// mContext to be an Activity.
			if (resultDTO.getCode().equals("0")) {
				Toast.makeText(owner.owner.adapter.mContext, resultDTO.getResult(),
						Toast.LENGTH_SHORT).show();
				TaeSdkUtil.goCateItemDetail(
						(Activity) owner.owner.adapter.mContext, item);
			} else {
				Toast.makeText(owner.owner.adapter.mContext,
						resultDTO.getErrorMsg(),
						Toast.LENGTH_SHORT).show();
				// "-510" sets item.amount to 0 after the error toast, so the redrawn row reflects
				// no stock.
				if (resultDTO.getCode().equals("-510")) {
					item.amount = 0;
					owner.owner.adapter.notifyDataSetChanged();
				}
			}
		} else {
			// A null reply shows the generic purchase-failed message.
			Toast.makeText(owner.owner.adapter.mContext,
					owner.owner.adapter.mContext.getString(R.string.miaosha_buy_failed),
					Toast.LENGTH_SHORT).show();
		}
	}
}
