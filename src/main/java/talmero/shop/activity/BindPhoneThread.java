/*
 * Background thread that submits the phone-binding request with the user's uid, token, phone and
 * code, then hands the ResultDTO to the activity's handler as a Message.
 */
package talmero.shop.activity;

import android.content.Context;
import android.os.Message;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.BindPhone;

final class BindPhoneThread extends Thread {
	final BindPhoneActivity activity;
	private final Context context;

	BindPhoneThread(BindPhoneActivity bindphoneactivity, Context context) {
		activity = bindphoneactivity;
		this.context = context;
		// Read in the constructor, on the creating thread, so run() never touches the EditText off
		// the UI thread.
		activity.mCode = activity.mCodeEt.getText().toString().trim();
	}

	@Override
	public final void run() {
		ResultDTO resultdto = new BindPhone(context, activity.mUser.getUid(), activity.mUser.getToken(), activity.mPhone, activity.mCode).postConnect();
        Message message = new Message();
        // The message is sent with what set to 2 and the ResultDTO as obj.
        message.what = 2;
        message.obj =resultdto;
        activity.mHandler.sendMessage(message);
	}
}
