/*
 * Loads the gift list for PrizesActivity off the UI thread. The constructor shows a progress
 * dialog, then run requests page 1 with a page size of 1000 and parses the reply into giftList. It
 * finally posts GiftLoadFinishRunnable through the Handler created with this object, and that
 * runnable dismisses the dialog. giftList stays null unless the reply code is "0".
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.data.Gift;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.GetGifts;
import talmero.baobaowd.util.DialogHelper;

import java.util.List;
import talmero.shop.R;

final class GiftLoadThread extends Thread {
	private Handler handler = new Handler();
	private ResultDTO result;
	List<Gift> giftList;
	private int pageIndex;
	private int pageSize;
	final PrizesActivity activity;

	public GiftLoadThread(PrizesActivity activity) {
		this.activity = activity;
		activity.mProgressDialog = DialogHelper.showProgressDialog(activity,
				activity.getString(R.string.loading_prizes));
		pageSize = 1000;
		pageIndex = 1;
	}

	public void run() {
		result = new GetGifts(activity.mUser.getUid(), activity.mUser.getToken(), pageSize,
				pageIndex).getConnect();
		if (result != null && result.getCode().equals("0")) {
			// The type token carries List<Gift> so Gson can build typed list elements.
			giftList = GsonHelper.gsonToObj(result.getResult(), new PrizesGiftListTypeToken(this));
		}
		handler.post(new GiftLoadFinishRunnable(this));

	}
}
