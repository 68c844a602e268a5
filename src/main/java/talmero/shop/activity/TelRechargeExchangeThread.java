/*
 * Sends the recharge exchange request off the UI thread and posts ExchangeGiftResultRunnable with
 * the result.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.ExchangeGift;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

final class TelRechargeExchangeThread extends Thread {
	final TelRechargeActivity activity;
	
	private String giftId;
	private String phone;
	private String note = "";
	/**
	 * Always 0 here: the constructor resets it and nothing else assigns it.
	 */
	private long amount = 0;
	private Handler handler = new Handler();
	
	ResultDTO result;
	
	public TelRechargeExchangeThread(TelRechargeActivity activity, String giftId, String phone, String note) {
		super();
		this.activity = activity;
		this.giftId = giftId;
		this.phone = phone;
		// The caller's note replaces the empty default, even when that note is null.
		this.note = note;
		this.amount = 0;
		
		// The constructor opens the progress dialog, so it must run on the UI thread;
		// ExchangeGiftResultRunnable closes the dialog.
		activity.mProgressDialog = DialogHelper.showProgressDialog(activity, activity.getString(R.string.hud_hub_message_loading));
	}

	@Override
	public final void run() {
		result = new ExchangeGift(activity.mUser.getUid(), 
				activity.mUser.getToken(), giftId, phone, note, amount)
				.postConnect();
		
		handler.post(new ExchangeGiftResultRunnable(this));
	}
}
