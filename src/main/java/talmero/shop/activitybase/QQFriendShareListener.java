/*
 * Handles the outcome of a QQ friend share started by BaseActivity.bshareToQQFriend. On completion
 * it shows the share-success string as a toast and sends the main refresh broadcast with the byte
 * 31. Cancel does nothing, and errors are only printed.
 */
package talmero.shop.activitybase;

import com.tencent.tauth.d;

import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.shop.R;

final class QQFriendShareListener implements com.tencent.tauth.b {

	private BaseActivity activity ;
	public QQFriendShareListener(BaseActivity activity) {
		this.activity = activity;
	}
	public final void onCancel() {

	}

	public final void onComplete(Object response) {
		ToastHelper.show(activity,activity.getString(R.string.gengduo_sharesuccess));
		BroadCastHelper.sendRefreshMainBroadcast(activity,(byte) 31);
	}

	public final void onError(d e) {
		System.out.println("sharefailed"+e);
	}
}
