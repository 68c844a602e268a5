/*
 * Runs on the handler's thread after SaveAddressThread finishes. On code "0" it stores the
 * server's address id and saves the activity's address list as JSON through LightDBHelper. It then
 * starts ExchangeGiftThread with the address's phone, name and id. Otherwise it refreshes the
 * addresses and shows a failure toast.
 */
package talmero.shop.activity;

import android.widget.Toast;

import com.google.gson.Gson;

import talmero.baobaowd.data.ReceiverAddress;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.gson.GsonFactory;
import talmero.shop.R;

import java.util.ArrayList;

final class SaveAddressResultRunnable implements Runnable {
	final SaveAddressThread saveThread;

	SaveAddressResultRunnable(SaveAddressThread thread) {
		saveThread = thread;
	}

	@Override
	public final void run() {
		if (saveThread.result != null && saveThread.result.getCode().equals("0")) {
			// The result text must be a decimal long; anything else makes parseLong throw here on
			// the handler thread.
			saveThread.address.setAddrId(Long.parseLong(saveThread.result.getResult()));
			// The new address is added only when no list exists yet; an existing list is saved as
			// it stands.
			if (saveThread.activity.mReceiverAddressList == null) {
				saveThread.activity.mReceiverAddressList = new ArrayList<ReceiverAddress>();
				saveThread.activity.mReceiverAddressList.add(saveThread.address);
			}
			Gson gson = GsonFactory.getGsonInstance();
			String addrJson = gson.toJson(saveThread.activity.mReceiverAddressList);
			LightDBHelper.setReceiveAddress(addrJson, saveThread.activity);

			ExchangeGiftThread exchangeThread = new ExchangeGiftThread(saveThread.activity, saveThread.extra, saveThread.address.getPhone(),
					saveThread.address.getName(), saveThread.address.getAddrId());
			exchangeThread.start();
		} else {
			saveThread.activity.refreshReceiverAddress();
			Toast.makeText(saveThread.activity, saveThread.activity.getString(R.string.save_address_failed), Toast.LENGTH_SHORT).show();
		}
	}
}
