/*
 * Receives replies from background requests on the phone-binding screen and updates its views.
 * Message 1 carries the reply to a code request. On success it starts BindPhoneCountdownThread,
 * and on failure it re-enables the get-code button. Message 2 carries the bind reply. On success
 * it stores mPhone through LightDBHelper, opens BindAlipayActivity and closes this screen; on
 * failure it shows a toast.
 */
package talmero.shop.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

final class BindPhoneHandler extends Handler {
	final BindPhoneActivity activity;

	BindPhoneHandler(BindPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// The progress dialog is dismissed before the reply is checked, so it closes whether
			// the request succeeded or failed.
			DialogHelper.cancelProgressDialog(activity.mProgressDialog);

			ResultDTO resultDto = (ResultDTO) msg.obj;
			// Only a non-null reply whose code is "0" counts as success; a null reply goes to the
			// failure branch.
			if (resultDto != null && resultDto.getCode().equals("0")) {
				Toast.makeText(activity, activity.getString(R.string.send_code_success) ,
						Toast.LENGTH_SHORT).show();
				new BindPhoneCountdownThread(activity).start();
			} else {
				Toast.makeText(activity, activity.getString(R.string.send_code_falls),
						Toast.LENGTH_SHORT).show();
				activity.mGetCodeBt.setEnabled(true);
				activity.mGetCodeBt.setSelected(false);
			}
			break;
		case 2:
			DialogHelper.cancelProgressDialog(activity.mProgressDialog);
			// The bind button is restored before the result is checked, so it is usable again if
			// the bind fails.
			activity.mBindBt.setEnabled(true);
			activity.mBindBt.setSelected(false);
			ResultDTO result = (ResultDTO) msg.obj;
			if (result != null && result.getCode().equals("0")) {
				LightDBHelper.setBindPhone(activity.mPhone, activity);
				activity.startActivity(BindAlipayActivity.class);
				activity.finish();				
			} else {
				Toast.makeText(activity, activity.getString(R.string.sbm_fail), Toast.LENGTH_SHORT)
						.show();
			}
			break;
		}

		super.handleMessage(msg);

	}
}
