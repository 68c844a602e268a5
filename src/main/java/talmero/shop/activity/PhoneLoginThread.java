/*
 * Runs the login request off the UI thread and sends the reply to the activity's handler as
 * message 9, which PhoneLoginHandler routes to handLoginResult.
 */
package talmero.shop.activity;

import android.os.Message;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.BBLogin;

final class PhoneLoginThread extends Thread {
	final PhoneLoginActivity activity;
	private final String account;
	private final String password;
	private final String deviceId;

	PhoneLoginThread(PhoneLoginActivity activity, String account, String password,
			String deviceId) {
		this.activity = activity;
		this.account = account;
		this.password = password;
		this.deviceId = deviceId;
	}

	public final void run() {
		ResultDTO result = new BBLogin(activity, account, password, deviceId).postConnect();
		Message message = new Message();
		message.what = 9;
		// The reply from postConnect is sent as it is, null included, so the receiver must check
		// it.
		message.obj = result;
		activity.mHandler.sendMessage(message);
	}
}
