package talmero.baobaowd.handler;

import android.content.Context;

/**
 * Posts the download progress to the notification once a second until the download ends.
 */
public class NotifyThread extends Thread {
	private final NotifyHandler mHandler;

	public NotifyThread(Context context, NotifyHandler handler) {
		mHandler = handler;
	}

	@Override
	public void run() {
		while (!mHandler.finished) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
			if (!mHandler.finished) {
				mHandler.sendProgress();
			}
		}
	}
}
