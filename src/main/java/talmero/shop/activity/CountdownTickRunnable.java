/*
 * Redraws the get-code button for one countdown tick on the Handler's thread. At zero it restores
 * the plain label and re-enables the button. Otherwise it appends the seconds left and keeps the
 * button disabled; after the first second, for example, the label ends in "(59)".
 */
package talmero.shop.activity;

import talmero.shop.R;

final class CountdownTickRunnable implements Runnable {
	final CountdownThread thread;

	CountdownTickRunnable(CountdownThread thread) {
		this.thread = thread;
	}

	public final void run() {
		if (thread.secondsLeft == 0) {
			thread.activity.mGetCodeBt.setText(thread.activity.getString(R.string.get_auth_code));
			thread.activity.mGetCodeBt.setEnabled(true);
			thread.activity.mGetCodeBt.setSelected(false);
		} else {
			thread.activity.mGetCodeBt.setText(thread.activity.getString(R.string.get_auth_code)
					+ "(" + thread.secondsLeft + ")");
			thread.activity.mGetCodeBt.setEnabled(false);
			thread.activity.mGetCodeBt.setSelected(true);
		}
	}
}
