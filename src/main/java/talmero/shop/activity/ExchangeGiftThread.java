/*
 * Sends a gift exchange request for the chosen gift ids, phone, name and address id on a worker
 * thread. It stores the reply in result and then posts ExchangeResultRunnable to apply it.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.ExchangeGift;

final class ExchangeGiftThread extends Thread {

	ResultDTO result;
	final ExchangeActivity activity;
	/**
	 * Created with the thread object, so it binds to the constructing thread's looper and the
	 * result runnable runs there, not on this worker thread.
	 */
	private Handler handler = new Handler();
	private String giftIds;
	private String phone;
	private String name;
	private long addrId;

	public ExchangeGiftThread(ExchangeActivity activity, String giftIds, String phone, String name, long addrId) {
		super();
		this.activity = activity;
		this.giftIds = giftIds;
		this.phone = phone;
		this.name = name;
		this.addrId = addrId;
	}

    @Override
    public final void run() {
        ExchangeGift exchangeGift = new ExchangeGift(activity.mUser.getUid(), activity.mUser.getToken(), giftIds, phone, name, addrId);
        result = exchangeGift.postConnect();
        handler.post(new ExchangeResultRunnable(this));
    }
}
