/*
 * Asks the server to send a phone-binding code for the activity's mPhone. It reports back through
 * the activity's own handler rather than by posting a runnable.
 */
package talmero.shop.activity;

import android.content.Context;
import android.os.Message;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.BindPhoneSendCode;

final class SendBindCodeThread extends Thread {
	final BindPhoneActivity activity;
	
	private final Context context;
	
	SendBindCodeThread(BindPhoneActivity activity, Context context) {
		super();
		this.activity = activity;
		this.context = context;
	}

	@Override
	public final void run() {
		ResultDTO result = new BindPhoneSendCode(context, activity.mUser.getUid(), 
				activity.mUser.getToken(), activity.mPhone).postConnect();
		
		// callback
		Message msg = new Message();
		// The handler tells this reply apart by what = 1; obj carries the result, which may be
		// null.
		msg.what = 1;
		msg.obj = result;
		activity.mHandler.sendMessage(msg);
	}
}
