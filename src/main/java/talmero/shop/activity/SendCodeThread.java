package talmero.shop.activity;

import android.os.Message;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetPhotoAutoSMS;
import talmero.shop.application.BaoBaoWDApplication;

final class SendCodeThread extends Thread {
	final PhoneRegisteActivity activity;
	private final String phonenum;

	SendCodeThread(PhoneRegisteActivity activity) {
		this.activity = activity;
		phonenum = activity.mPhoneNumEt.getText().toString().trim();
	}

	/**
	 * Sends the phone field as it was read on the UI thread when the thread was made.
	 */
	public final void run() {
		ResultDTO result = new GetPhotoAutoSMS(activity, phonenum, BaoBaoWDApplication.deviceId)
				.postConnect();
		Message message = new Message();
		// Code 1 sends the result to the send-code branch of PhoneRegisteHandler.
		message.what = 1;
		message.obj = result;
		activity.mHandler.sendMessage(message);
	}
}
