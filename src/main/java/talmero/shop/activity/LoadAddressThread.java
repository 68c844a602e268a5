/*
 * Fetches the user's saved receiver addresses in the background for ExchangeActivity. The
 * constructor shows a progress dialog and disables the four address fields, so it has to be called
 * on the UI thread. run requests the addresses, parses them only on code "0", and posts
 * LoadAddressUpdateRunnable to restore the fields and show the result.
 */
package talmero.shop.activity;

import android.os.Handler;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.ReceiverAddress;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.GetReceiveAddress;
import talmero.baobaowd.util.DialogHelper;

import java.util.List;
import talmero.shop.R;

final class LoadAddressThread extends Thread {

	ResultDTO result;
	List<ReceiverAddress> addresses;
	final ExchangeActivity activity;
	/**
	 * Bound to the constructing thread's looper, which is where the update runnable runs.
	 */
	private Handler handler = new Handler();

	public LoadAddressThread(ExchangeActivity activity) {
		super();
		this.activity = activity;
		activity.mProgressDialog = DialogHelper.showProgressDialog(activity, activity.getString(R.string.loading));
		activity.mConsigneeEt.setEnabled(false);
		activity.mPhoneNumberEt.setEnabled(false);
		activity.mZipcodeEt.setEnabled(false);
		activity.mDetailAddressEt.setEnabled(false);
	}

	@Override
	public final void run() {
		GetReceiveAddress getReceiveAddress = new GetReceiveAddress(activity.mUser.getUid(), activity.mUser.getToken());
        result = getReceiveAddress.getConnect();
        if(result != null && result.getCode().equals("0")) {
            TypeToken<List<ReceiverAddress>> typeToken = new LoadAddressTypeToken(this);
            // When the request fails, addresses stays null; the update runnable checks for that.
            addresses = GsonHelper.gsonToObj(result.getResult(), typeToken);
        }
        handler.post(new LoadAddressUpdateRunnable(this));
    }
}
