/*
 * Applies one countdown tick to the get-code button, reading the thread's current countdown when
 * it runs rather than when it was posted.
 */
package talmero.shop.activity;

import talmero.shop.R;

final class BindPhoneCountdownTick implements Runnable {
	final BindPhoneCountdownThread countdownThread;

	BindPhoneCountdownTick(BindPhoneCountdownThread _thread) {
		countdownThread = _thread;
	}

	@Override
	public final void run() {
		// At zero the plain label returns and the button is re-enabled; otherwise, e.g. with 59
		// left, the label gets "(59)" appended and the button stays disabled.
		if (countdownThread.countdown == 0) {
			// button的文字
			countdownThread.activity.mGetCodeBt.setText(countdownThread.activity.getString(R.string.bind_phone_validate_btn));

			// button的状态
			countdownThread.activity.mGetCodeBt.setEnabled(true);
			countdownThread.activity.mGetCodeBt.setSelected(false);
		} else {
			// button的文字
			countdownThread.activity.mGetCodeBt.setText(countdownThread.activity.getString(R.string.bind_phone_validate_btn)
					+ "(" + countdownThread.countdown + ")");

			// button的状态
			countdownThread.activity.mGetCodeBt.setEnabled(false);
			countdownThread.activity.mGetCodeBt.setSelected(true);
		}
	}
}
