/*
 * Fetches the rank list off the UI thread, then posts RankLoadFinishRunnable through the Handler
 * created with this object; that runnable reads result on the Handler's thread.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetRank;

final class RankLoadThread extends Thread {
	private Handler handler = new Handler();
	ResultDTO result;
	final RankActivity activity;

	public RankLoadThread(RankActivity activity) {
		this.activity = activity;
	}

	public void run() {
		result = new GetRank(activity.mUser.getUid(), activity.mUser.getToken()).getConnect();
		handler.post(new RankLoadFinishRunnable(this));
	}
}
