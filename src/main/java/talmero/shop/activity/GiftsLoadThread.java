/*
 * Loads one page of gifts. The constructor shows a progress dialog and stores it on the activity.
 * run fetches the page in the background, parses it only on code "0", and posts a
 * GiftsLoadedRunnable to apply the result.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.data.Gift;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.GetGifts;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

import java.util.List;

final class GiftsLoadThread extends Thread {

	final GoldMallActivity activity;
	private Handler handler;
	private int page;
	private int pageSize;
	private ResultDTO result;
	List<Gift> gifts;

	public GiftsLoadThread(GoldMallActivity goldmallactivity, int i, int j) {
		// The Handler binds to the constructing thread's looper, so the thread must be built on a
		// looper thread such as the UI thread for the posted runnable to run there.
		handler = new Handler();
		activity = goldmallactivity;
		activity.mProgressDialog = DialogHelper.showProgressDialog(activity, activity.getString(R.string.loading_hint));
		page = i;
		pageSize = j;
	}

	public final void run() {
		result = (new GetGifts(activity.mUser.getUid(), activity.mUser.getToken(), page, pageSize)).getConnect();
		if (result != null && result.getCode().equals("0"))
			gifts = GsonHelper.gsonToObj(result.getResult(), new GiftListTypeToken(this));
		handler.post(new GiftsLoadedRunnable(this));
	}
}
