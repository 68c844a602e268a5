/*
 * Runs the check-in network call off the UI thread and hands the stored result to
 * CheckInResultRunnable.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.CheckIn;

final class CheckInThread extends Thread {
	final TaskActivity activity;

	/**
	 * The handler binds to the looper of the thread that constructs this object, so it must be
	 * built on the UI thread for the result to be applied there.
	 */
	private Handler handler = new Handler();
	private long uid;
	private String token;

	ResultDTO result;

	public CheckInThread(TaskActivity activity, long uid, String token) {
		super();
		this.activity = activity;
		this.uid = uid;
		this.token = token;
		
		// Set before start() so a fast second tap is ignored by CheckInClickListener.
		activity.isloading = true;
	}

	@Override
	public final void run() {
		result = new CheckIn(activity, uid, token).postConnect();
		
		handler.post(new CheckInResultRunnable(this));
	}
}
