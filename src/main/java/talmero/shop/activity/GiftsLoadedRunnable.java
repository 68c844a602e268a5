/*
 * Closes the progress dialog, then replaces the activity's gift list with the loaded gifts. A null
 * or empty result leaves the current list and adapter unchanged.
 */
package talmero.shop.activity;

import talmero.baobaowd.util.DialogHelper;

final class GiftsLoadedRunnable implements Runnable {
	final GiftsLoadThread loadThread;

	GiftsLoadedRunnable(GiftsLoadThread thread) {
		loadThread = thread;
	}

	public final void run() {
		DialogHelper.cancelProgressDialog(loadThread.activity.mProgressDialog);
		if (loadThread.gifts != null && loadThread.gifts.size() > 0) {
			loadThread.activity.mList.clear();
			loadThread.activity.mList.addAll(loadThread.gifts);
			loadThread.activity.mAdapter.notifyDataSetChanged();
		}
	}
}
