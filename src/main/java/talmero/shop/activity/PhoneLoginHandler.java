/*
 * Hands the login reply, which PhoneLoginThread sends as message 9, to
 * PhoneLoginActivity.handLoginResult on this handler's thread. Every message, matched or not, is
 * then passed to the base Handler.
 */
package talmero.shop.activity;

import android.os.Handler;
import android.os.Message;

import talmero.baobaowd.dto.ResultDTO;

final class PhoneLoginHandler extends Handler {
	final PhoneLoginActivity activity;

	PhoneLoginHandler(PhoneLoginActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 9:
			ResultDTO result = (ResultDTO) msg.obj;
			activity.handLoginResult(result);
			break;
		}

		super.handleMessage(msg);
	}
}
