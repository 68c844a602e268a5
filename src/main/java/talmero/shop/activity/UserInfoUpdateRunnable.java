/*
 * Copies ycoins and level from a successful user-info reply into the activity's user, saves that
 * user through UserHelper and shows ycoins in mGoldTv. A failed reply or a null parse changes
 * nothing.
 */
package talmero.shop.activity;

import talmero.baobaowd.data.User;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.util.UserHelper;

final class UserInfoUpdateRunnable implements Runnable {
	final UserInfoThread thread;

	UserInfoUpdateRunnable(UserInfoThread thread) {
		this.thread = thread;
	}

	public final void run() {
		if (thread.result != null && thread.result.getCode().equals("0")) {
			thread.user = GsonHelper.gsonToObj(thread.result.getResult(), User.class);
			if (thread.user != null) {
				thread.activity.mUser.setYcoins(thread.user.getYcoins());
				thread.activity.mUser.setLevel(thread.user.getLevel());
				UserHelper.setUser(thread.activity.mUser);
				// Appending "" produces a String, so setText never treats the number as a resource
				// id.
				thread.activity.mGoldTv.setText(thread.activity.mUser.getYcoins() + "");
			}
		}
	}
}
