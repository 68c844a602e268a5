/*
 * Counts down one SecKill's remaining seconds on a background thread. Each second it posts a
 * MiaoshaCountdownUpdater through a Handler, so the SecKill and views are changed on the thread
 * that built this object. The count is the time to end once the sale has started, else the time to
 * start.
 */
package talmero.baobaowd.adapter;

import android.os.Handler;
import android.widget.TextView;

import talmero.baobaowd.entity.SecKill;

final class MiaoshaCountdownThread extends Thread {
	final MiaoshaAdapter adapter;
	private Handler handler;
	SecKill kill;
	long leftTime;
	public TextView hourView;
	public TextView minuteView;
	public TextView secondView;

	public MiaoshaCountdownThread(MiaoshaAdapter adapter0, SecKill kill0,
			TextView hourView0, TextView minuteView0, TextView secondView0) {
		adapter = adapter0;
		// A no-argument Handler binds to the constructing thread's Looper, so the thread must be
		// built on the UI thread.
		handler = new Handler();
		hourView = hourView0;
		minuteView = minuteView0;
		secondView = secondView0;
		kill = kill0;
		if (kill0.isStart)
			leftTime = kill0.endLeftTime;
		else
			leftTime = kill0.startLeftTime;
		// Fills the hour, minute and second views once before the first tick.
		adapter.sethms(kill0, hourView0, minuteView0, secondView0);
	}

	public final void run() {
		// Example: with leftTime 3, updates are posted after the counter reaches 2, 1 and 0, and
		// then the loop stops.
		do {
			if (leftTime <= 0L)
				break;
			try {
				Thread.sleep(1000L);
				leftTime--;
			} catch (InterruptedException interruptedexception) {
				// An interrupt skips that second's decrement but still posts an update.
				interruptedexception.printStackTrace();
			}
			handler.post(new MiaoshaCountdownUpdater(this));
		} while (true);
	}
}
