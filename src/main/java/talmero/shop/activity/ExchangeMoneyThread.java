/*
 * Sends the exchange request off the UI thread with the user's uid, token and mExchangeMoneyCount.
 * It then passes the ResultDTO, which may be null, to the activity's mHandler as a message with
 * what 2, the only code that handler acts on.
 */
package talmero.shop.activity;

import android.os.Message;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.ExchangeMoney;

final class ExchangeMoneyThread extends Thread {

	final ExchangeMoneyActivity activity;

	ExchangeMoneyThread(ExchangeMoneyActivity exchangemoneyactivity) {
		activity = exchangemoneyactivity;
	}

	public final void run() {
		ExchangeMoney exchangemoney = new ExchangeMoney(activity.mUser.getUid(), activity.mUser.getToken(), activity.mExchangeMoneyCount, -1, "");
		ResultDTO resultdto = exchangemoney.getConnect();
		Message message = new Message();
		message.what = 2;
		message.obj = resultdto;
		activity.mHandler.sendMessage(message);
	}
}
