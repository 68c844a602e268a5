/*
 * Submits the registration or password-change form off the UI thread. The activity's mOperate
 * picks the request. Null or empty sends PhotoRegiste, while "phoneChangePwForget" or
 * "phoneChangePw" sends PhotoChangePw. The reply goes to the activity's handler as message 2.
 */
package talmero.shop.activity;

import android.os.Message;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.PhotoChangePw;
import talmero.baobaowd.serverinterface.PhotoRegiste;
import talmero.shop.application.BaoBaoWDApplication;

final class PhoneRegisteThread extends Thread {
	final PhoneRegisteActivity activity;
	private final String phone, password, authCode;

	PhoneRegisteThread(PhoneRegisteActivity activity) {
		this.activity = activity;
		// The fields are read in the constructor, so the request uses the values present when the
		// thread object was built.
		phone = activity.mPhoneNumEt.getText().toString().trim();
		password = activity.mPwEt.getText().toString().trim();
		authCode = activity.mAuthCodeEt.getText().toString().trim();
	}

	public final void run() {
		ResultDTO result = null;

		// Any other non-empty mOperate sends no request, and a null result is still posted as
		// message 2.
		if (activity.mOperate != null && !activity.mOperate.equals("")) {
			if (activity.mOperate.equals("phoneChangePwForget")
					|| activity.mOperate.equals("phoneChangePw")) {
				result = new PhotoChangePw(activity, phone, password, authCode,
						BaoBaoWDApplication.deviceId).postConnect();
			}
		} else
			result = new PhotoRegiste(activity, phone, password, authCode,
					BaoBaoWDApplication.deviceId).postConnect();
		Message message = new Message();
		message.what = 2;
		message.obj = result;
		activity.mHandler.sendMessage(message);
	}
}
