/*
 * Handles the recharge exchange response on the UI thread after TelRechargeExchangeThread
 * finishes, and always closes the progress dialog that thread opened.
 */
package talmero.shop.activity;

import android.text.TextUtils;
import android.widget.Toast;

import talmero.baobaowd.data.Gift;
import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

final class ExchangeGiftResultRunnable implements Runnable {

	final TelRechargeExchangeThread thread;
	
	ExchangeGiftResultRunnable(TelRechargeExchangeThread thread) {
		super();
		this.thread = thread;
	}

	@Override
	public final void run() {
		
		DialogHelper.cancelProgressDialog(thread.activity.mProgressDialog);
		
		if (thread.result != null && thread.result.getCode().equals("0")) {
			
			//change coins
			int fanliPrice = ((Gift) thread.activity.mList.get(thread.activity.mSelectedIndex)).getFanliTaoPrice();
			// Deducts the selected gift's price from the cached balance, e.g. 5000 - 1000 = 4000.
			// The price is looked up by mSelectedIndex, which HuaFeiSelectListener sets.
			thread.activity.mUser.setYcoins(thread.activity.mUser.getYcoins() - fanliPrice);
			UserHelper.setUser(thread.activity.mUser);

			BroadCastHelper.sendRefreshMainBroadcast(thread.activity, (byte) 1);
			
			Toast.makeText(thread.activity, thread.activity.getString(R.string.recharge_succes), Toast.LENGTH_SHORT).show();
			
			// The screen closes only on success; a failure leaves it open for another try.
			thread.activity.finish();
			
		} else {
			String errorMsg = thread.result != null ? thread.result.getErrorMsg() : null;
			String errorTip = "";
			// A server message x is appended as "(x)" to the failure toast; a null or empty
			// message adds nothing.
			if (TextUtils.isEmpty(errorMsg)) {
				errorTip = "";
			} else {
				errorTip = "(" + errorMsg + ")"; 
			}
			Toast.makeText(thread.activity, thread.activity.getString(R.string.recharge_failed) + errorTip, Toast.LENGTH_SHORT).show();
		}
		
	}
}
