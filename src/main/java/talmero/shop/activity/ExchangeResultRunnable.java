/*
 * Applies a gift exchange reply on the handler's thread. A code "0" result deducts the selected
 * price from the user's coins, saves the user, broadcasts a main-screen refresh and closes the
 * activity. Anything else, including a null result, shows a failure toast.
 */
package talmero.shop.activity;

import android.widget.Toast;

import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

final class ExchangeResultRunnable implements Runnable {

	final ExchangeGiftThread thread;

	ExchangeResultRunnable(ExchangeGiftThread thread) {
		this.thread = thread;
	}

	@Override
	public final void run() {
        if(thread.result != null && thread.result.getCode().equals("0")) {
            int price = thread.activity.getSelectedPrice();
            // The balance is reduced locally rather than read back from the server: 500 coins and
            // a price of 120 leave 380.
            thread.activity.mUser.setYcoins(Integer.valueOf(thread.activity.mUser.getYcoins().intValue() - price));
            UserHelper.setUser(thread.activity.mUser);
            BroadCastHelper.sendRefreshMainBroadcast(thread.activity, Byte.valueOf(((byte)1)));
            Toast.makeText(thread.activity, thread.activity.getString(R.string.ex_success), Toast.LENGTH_SHORT).show();
            thread.activity.finish();
        } else {
            Toast.makeText(thread.activity, thread.activity.getString(R.string.ex_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
