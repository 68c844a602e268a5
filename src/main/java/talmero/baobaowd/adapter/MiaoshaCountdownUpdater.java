/*
 * Applies one countdown tick from MiaoshaCountdownThread on the Handler's thread. It saves the
 * remaining time into the SecKill, or changes the sale's state when the count reaches zero.
 */
package talmero.baobaowd.adapter;

final class MiaoshaCountdownUpdater implements Runnable {
	final MiaoshaCountdownThread thread;

	MiaoshaCountdownUpdater(MiaoshaCountdownThread miaoshacountdownthread) {
		thread = miaoshacountdownthread;
	}

	public final void run() {
		// At zero, a sale that had not begun becomes started, and a started sale is removed from
		// the list; either way the list is redrawn.
		if (thread.leftTime == 0L) {
			if (!thread.kill.isStart)
				thread.kill.isStart = true;
			else
				thread.adapter.mList.remove(thread.kill);
			thread.adapter.notifyDataSetChanged();
		} else {
			// Stores the count in the field that matches the sale's phase, so rebound rows show
			// the current value.
			if (thread.kill.isStart)
				thread.kill.endLeftTime = thread.leftTime;
			else
				thread.kill.startLeftTime = thread.leftTime;
			// The hour view's tag must still be this SecKill, so a recycled row now showing
			// another sale is not overwritten.
			if (thread.hourView.getTag() == thread.kill)
				thread.adapter.sethms(thread.kill, thread.hourView,
						thread.minuteView, thread.secondView);
		}
	}
}
