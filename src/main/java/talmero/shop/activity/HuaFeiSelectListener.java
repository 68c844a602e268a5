/*
 * Records which recharge gift the user picked in the selection dialog and shows its amount.
 */
package talmero.shop.activity;

import android.content.DialogInterface;

import talmero.baobaowd.data.Gift;
import talmero.shop.R;

final class HuaFeiSelectListener implements DialogInterface.OnClickListener {
	final TelRechargeActivity activity;

	HuaFeiSelectListener(TelRechargeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// ExchangeGiftResultRunnable later reads this index to charge the price.
		activity.mSelectedIndex = which;
		// Integer division by 100 drops the remainder, e.g. a price of 1050 shows as 10.
		activity.mRechargeCountTv.setText(String.format(activity.getResources().getString(
    			R.string.recharge_huafei_succes), ((Gift) activity.mList.get(which)).getFanliTaoPrice() / 100));
		
		activity.mSelectHuaFeiDialog.dismiss();
	}

}
