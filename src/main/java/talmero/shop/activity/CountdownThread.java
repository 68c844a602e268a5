/*
 * Counts down 60 seconds on a worker thread, one second per step, before another code can be
 * requested. Each step is posted as a CountdownTickRunnable to a Handler created with this object,
 * so the tick runs on the constructing thread's Looper.
 */
package talmero.shop.activity;

import android.os.Handler;

final class CountdownThread extends Thread {
	final PhoneRegisteActivity activity;
	int secondsLeft = 60;
	private Handler handler = new Handler();

	public CountdownThread(PhoneRegisteActivity activity) {
		this.activity = activity;
		// The button is disabled here, on the constructing thread, so repeat taps are blocked
		// before the first tick arrives.
		activity.mGetCodeBt.setEnabled(false);
		activity.mGetCodeBt.setSelected(true);
	}

	public void run() {

		while (secondsLeft > 0) {
			try {
				Thread.sleep(1000);
				secondsLeft--;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			handler.post(new CountdownTickRunnable(this));
		}
	}
}
