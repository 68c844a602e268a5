/*
 * Applies a finished gift load to PrizesActivity on the Handler's thread. The progress dialog is
 * always dismissed, but the shown list is replaced only when at least one gift came back, so an
 * empty or failed load keeps the old list.
 */
package talmero.shop.activity;

import talmero.baobaowd.util.DialogHelper;

final class GiftLoadFinishRunnable implements Runnable {
	final GiftLoadThread thread;

	GiftLoadFinishRunnable(GiftLoadThread thread) {
		this.thread = thread;
	}

	public final void run() {
		DialogHelper.cancelProgressDialog(thread.activity.mProgressDialog);
		if (thread.giftList != null && thread.giftList.size() > 0) {
			thread.activity.mList.clear();
			thread.activity.mList.addAll(thread.giftList);
			thread.activity.mPrizeAdapter.notifyDataSetChanged();
			// A nonzero mGiftId scrolls the list to that gift's index from getGiftPosition.
			if (thread.activity.mGiftId != 0) {
				int position = thread.activity.getGiftPosition(thread.activity.mGiftId);
				thread.activity.mListView.setSelection(position);
			}
		}
	}
}
