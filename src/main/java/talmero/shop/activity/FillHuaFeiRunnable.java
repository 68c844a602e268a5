/*
 * Runs on the UI thread after LoadHuaFeiThread. It closes that thread's progress dialog and
 * replaces the activity's gift list only when the loaded list has entries. A null or empty load
 * leaves the old list and display untouched.
 */
package talmero.shop.activity;

import talmero.baobaowd.util.DialogHelper;

final class FillHuaFeiRunnable implements Runnable {
	final LoadHuaFeiThread thread;

	FillHuaFeiRunnable(LoadHuaFeiThread thread) {
		super();
		this.thread = thread;
	}

	@Override
	public final void run() {

		DialogHelper.cancelProgressDialog(thread.activity.mProgressDialog);
		
		if (thread.giftList != null && thread.giftList.size() > 0) {
			
			thread.activity.mList.clear();
			thread.activity.mList.addAll(thread.giftList);
			thread.activity.fillStringToHuaFei();
		}
	}
}
