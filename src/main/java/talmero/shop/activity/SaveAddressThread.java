/*
 * Posts one receiver address, serialized with the shared Gson instance, together with the user's
 * uid and token. The result goes to SaveAddressResultRunnable through a Handler bound to the
 * constructing thread's looper. The address and extra are kept as fields so that runnable can
 * reuse them.
 */
package talmero.shop.activity;

import android.os.Handler;

import com.google.gson.Gson;

import talmero.baobaowd.data.ReceiverAddress;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonFactory;
import talmero.baobaowd.serverinterface.SetReceiveAddress;

final class SaveAddressThread extends Thread {
	ResultDTO result;
	String extra;
	ReceiverAddress address;
	private Handler handler = new Handler();
	final ExchangeActivity activity;

	public SaveAddressThread(ExchangeActivity exchangeActivity, ReceiverAddress address, String extra) {
		activity = exchangeActivity;
		this.address = address;
		this.extra = extra;
	}

	public final void run() {
		Gson gson = GsonFactory.getGsonInstance();
		String addrJson = gson.toJson(address);
		result = new SetReceiveAddress(activity.mUser.getUid(), activity.mUser.getToken(), addrJson).postConnect();
		handler.post(new SaveAddressResultRunnable(this));
	}
}
