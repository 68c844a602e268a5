package talmero.shop.activity;

import android.os.Message;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetPhotoAutoSMS;
import talmero.shop.application.BaoBaoWDApplication;

final class SendCodeThread extends Thread {
	final PhoneRegisteActivity activity;

	SendCodeThread(PhoneRegisteActivity activity) {
		this.activity = activity;
	}

	/**
	 * Reads the phone field from this worker thread, so it sends whatever the field holds when the
	 * thread runs.
	 */
	public final void run() {
		String phonenum = activity.mPhoneNumEt.getText().toString().trim();
		ResultDTO result = new GetPhotoAutoSMS(activity, phonenum, BaoBaoWDApplication.deviceId)
				.postConnect();
		Message message = new Message();
		// Code 1 sends the result to the send-code branch of PhoneRegisteHandler.
		message.what = 1;
		message.obj = result;
		activity.mHandler.sendMessage(message);
	}
}
