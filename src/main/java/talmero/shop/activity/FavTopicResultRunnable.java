/*
 * Runs on the UI thread after FavTopicThread and reports the outcome of adding or removing a
 * favourite. On code "0" it writes the new state into the Topic's isFav (1 or 0) and broadcasts
 * the changed topic; otherwise it leaves isFav alone and picks the failure toast by the fav flag.
 */
package talmero.shop.activity;

import android.widget.Toast;

import talmero.baobaowd.util.BroadCastHelper;
import talmero.shop.R;

final class FavTopicResultRunnable implements Runnable {
	final FavTopicThread thread;
	
	FavTopicResultRunnable(FavTopicThread favtopicthread) {
		thread = favtopicthread;
	}

	@Override
	public final void run() {
		if (thread.result != null && thread.result.getCode().equals("0")) {
			if (thread.fav) {
				thread.topic.setIsFav(Byte.valueOf((byte) 1));
				Toast.makeText(thread.activity.getThis(), thread.activity.getString(R.string.topic_fav_success), Toast.LENGTH_SHORT)
						.show();
			} else {
				thread.topic.setIsFav(Byte.valueOf((byte) 0));
				Toast.makeText(thread.activity.getThis(), thread.activity.getString(R.string.topic_fav_cancel_success), Toast.LENGTH_SHORT)
						.show();
			}
			// The broadcast is sent only on success, after isFav has been updated, so receivers
			// get the topic in its new state.
			BroadCastHelper.sendFavTopicBroadcast(thread.activity.getThis(), thread.topic);
		} else if (thread.fav) {
			Toast.makeText(thread.activity.getThis(), thread.activity.getString(R.string.topic_fav_fail), Toast.LENGTH_SHORT)
					.show();
		} else {
			Toast.makeText(thread.activity.getThis(), thread.activity.getString(R.string.topic_fav_cancel_fail), Toast.LENGTH_SHORT)
					.show();
		}
	}
}
