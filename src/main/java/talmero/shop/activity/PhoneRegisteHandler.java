/*
 * Handles replies from the registration screen's worker threads on this handler's thread. Message
 * 1, sent by SendCodeThread, dismisses the progress dialog. With code "0" it then starts
 * CountdownThread; otherwise it re-enables the get-code button. Message 2, sent by
 * PhoneRegisteThread, is handed unexamined to handRegisteResult.
 */
package talmero.shop.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

final class PhoneRegisteHandler extends Handler {
	final PhoneRegisteActivity activity;

	PhoneRegisteHandler(PhoneRegisteActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {

		switch (msg.what) {
		case 1:
			DialogHelper.cancelProgressDialog(activity.mProgressDialog);
			ResultDTO resultDto = (ResultDTO) msg.obj;
			if (resultDto != null && resultDto.getCode().equals("0")) {
				Toast.makeText(activity, activity.getString(R.string.send_code_success) ,
						Toast.LENGTH_SHORT).show();
				new CountdownThread(activity).start();
			} else {
				Toast.makeText(activity, activity.getString(R.string.send_code_falls),
						Toast.LENGTH_SHORT).show();
				activity.mGetCodeBt.setEnabled(true);
				activity.mGetCodeBt.setSelected(false);
			}
			break;
		case 2:
			ResultDTO result = (ResultDTO) msg.obj;
			activity.handRegisteResult(result);
			break;
		}
		super.handleMessage(msg);

	}
}
