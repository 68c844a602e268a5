/*
 * Handles, on the looper it was created on, the result that ExchangeMoneyThread sends with what
 * code 2. It always closes the progress dialog and re-enables the OK button before branching on
 * the result code. Code "0" deducts mExchangeMoneyCount from the cached ycoins, saves the user and
 * opens PaySuccessActivity. Codes "-1040" and "-1041" compare the number in the result with the
 * user's ycoins. Any other code shows the server's error message.
 */
package talmero.shop.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

final class ExchangeMoneyHandler extends Handler {

	final ExchangeMoneyActivity activity;

	ExchangeMoneyHandler(ExchangeMoneyActivity exchangemoneyactivity) {
		activity = exchangemoneyactivity;
	}

	public final void handleMessage(Message message) {
		switch (message.what) {
		case 2:
			DialogHelper.cancelProgressDialog(activity.mProgressDialog);
			activity.mOkBt.setEnabled(true);
			ResultDTO resultdto = (ResultDTO) message.obj;
			// A null result skips every branch, so the user only sees the dialog close and the
			// button return.
			if (resultdto != null && resultdto.getCode().equals("0")) {
				if (activity.mUser != null) {
					// Example: 500 ycoins and an exchange of 200 leave 300 stored locally; no
					// fresh balance is read from the server here.
					activity.mUser.setYcoins(Integer.valueOf(activity.mUser.getYcoins().intValue() - activity.mExchangeMoneyCount));
					UserHelper.setUser(activity.mUser);
				}

				Intent intent = new Intent(activity, PaySuccessActivity.class);
				intent.putExtra("istixian", true);
				activity.startActivity(intent);
				// Finishing after startActivity means back from the success screen does not return
				// here.
				activity.finish();
			} else if (resultdto != null && resultdto.getCode().equals("-1040")) {
				// A non-numeric result makes parseInt throw. The catch then shows the server's error
				// message.
				try {
					int needycoins = Integer.parseInt(resultdto.getResult());
					// The low-balance dialog appears only when the user is known and holds fewer
					// ycoins than the parsed number, e.g. 100 held against 150 needed; otherwise
					// the server message is shown.
					if (activity.mUser != null && activity.mUser.getYcoins().intValue() < needycoins) {

						ToastHelper.showLessGoldDialog(activity, activity.getString(R.string.less_gold));
					} else {
						Toast.makeText(activity, resultdto.getErrorMsg(), Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					Toast.makeText(activity, resultdto.getErrorMsg(), Toast.LENGTH_SHORT).show();
				}
			} else if (resultdto != null && resultdto.getCode().equals("-1041")) {
				try {
					int needycoins = Integer.parseInt(resultdto.getResult());
					if (activity.mUser != null && activity.mUser.getYcoins().intValue() < needycoins) {

						ToastHelper.showLessGoldDialog(activity, activity.getString(R.string.less_gold));
					} else {
						Toast.makeText(activity, resultdto.getErrorMsg(), Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					Toast.makeText(activity, resultdto.getErrorMsg(), Toast.LENGTH_SHORT).show();
				}
			} else if (resultdto != null) {
				Toast.makeText(activity, resultdto.getErrorMsg(), Toast.LENGTH_SHORT).show();
			}
			break;
		}
		super.handleMessage(message);
	}

}
