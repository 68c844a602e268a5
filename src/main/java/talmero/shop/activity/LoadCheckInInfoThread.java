/*
 * Fetches the user's check-in status with a GET request off the UI thread. It then posts
 * LoadCheckInInfoRunnable through a handler bound to the constructing thread, which therefore must
 * have a looper.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetCheckInInfo;

final class LoadCheckInInfoThread extends Thread {
	final TaskActivity activity;

	private Handler handler = new Handler();

	ResultDTO result;

	public LoadCheckInInfoThread(TaskActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void run() {
		
		result = new GetCheckInInfo(activity.mUser.getUid(), activity.mUser.getToken()).getConnect();
		handler.post(new LoadCheckInInfoRunnable(this));
	}
}
