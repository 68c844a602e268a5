/*
 * Counts down from 60 on a background thread, posting a BindPhoneCountdownTick each second through
 * a Handler bound to the constructing thread's looper; the constructor disables the get-code
 * button first.
 */
package talmero.shop.activity;

import android.os.Handler;

final class BindPhoneCountdownThread extends Thread {
	final BindPhoneActivity activity;
	int countdown = 60;
	private Handler handler = new Handler();


	public BindPhoneCountdownThread(BindPhoneActivity _bindPhoneActivity) {
		activity = _bindPhoneActivity;

		// button的状态
		activity.mGetCodeBt.setEnabled(false);
		activity.mGetCodeBt.setSelected(true);
	}

	@Override
	public final void run() {
		while (countdown > 0) {
			try {
				Thread.sleep(1000L);
				countdown--;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// send message to the ui
			handler.post(new BindPhoneCountdownTick(this));
		}
	}
}
