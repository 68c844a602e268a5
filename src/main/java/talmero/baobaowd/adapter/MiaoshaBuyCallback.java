/*
 * Handles the server reply to a flash-sale purchase started by MiaoshaBuyClickListener. It
 * re-enables that listener's button and shows the server message. On success it opens the item's
 * detail page; on code "-510" it marks the item as having no stock and redraws the list.
 */
package talmero.baobaowd.adapter;

import android.app.Activity;
import android.widget.Button;
import android.widget.Toast;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper.MiaoShaCallback;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.shop.R;

final class MiaoshaBuyCallback implements MiaoShaCallback {
	final MiaoshaBuyClickListener owner;
	private final Button button;
	private final CateItem item;

	MiaoshaBuyCallback(MiaoshaBuyClickListener miaoshaBuyClickListener,
			Button button0, CateItem item0) {
		owner = miaoshaBuyClickListener;
		button = button0;
		item = item0;
	}

	public final void result(ResultDTO resultDTO) {
		// Undoes the disabling done before the request, so the user can tap again whatever the
		// outcome.
		button.setEnabled(true);
		if (resultDTO != null) {
			// Code "0" is success. The server's result text is toasted, then the item detail
			// opens; mContext must be an Activity for the cast.
			if (resultDTO.getCode().equals("0")) {
				Toast.makeText(owner.adapter.mContext, resultDTO.getResult(),
						Toast.LENGTH_SHORT).show();
				TaeSdkUtil.goCateItemDetail(
						(Activity) owner.adapter.mContext, item);
			} else {
				Toast.makeText(owner.adapter.mContext,
						resultDTO.getErrorMsg(),
						Toast.LENGTH_SHORT).show();
				// After the error toast, "-510" zeroes item.amount. MiaoshaDetailClickListener
				// reads an amount of 0 as sold out.
				if (resultDTO.getCode().equals("-510")) {
					item.amount = 0;
					owner.adapter.notifyDataSetChanged();
					return;
				}
			}
		} else {
			// A null reply gets the generic purchase-failed message instead of a server error
			// text.
			Toast.makeText(owner.adapter.mContext,
					owner.adapter.mContext.getString(R.string.miaosha_buy_failed),
					Toast.LENGTH_SHORT).show();
			return;
		}
	}
}
