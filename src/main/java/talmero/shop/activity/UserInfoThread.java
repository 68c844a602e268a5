/*
 * Requests the info for user uid with the logged-in user's uid and token off the UI thread. It
 * stores the reply in result and posts UserInfoUpdateRunnable through the Handler created with
 * this object.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.data.User;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetUserInfo;

final class UserInfoThread extends Thread {
	ResultDTO result;
	User user;
	private Handler handler = new Handler();
	private long uid;
	final PrizesActivity activity;

	public UserInfoThread(PrizesActivity activity, long uid) {
		this.activity = activity;
		this.uid = uid;
	}

	public void run() {
		result = new GetUserInfo(activity.mUser.getUid(), activity.mUser.getToken(), uid)
				.getConnect();
		handler.post(new UserInfoUpdateRunnable(this));

	}
}
