/*
 * Loads a page of recharge gifts off the UI thread and parses them here rather than on the UI
 * thread. It always posts FillHuaFeiRunnable, so the progress dialog shown in the constructor gets
 * closed.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.data.Gift;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.GetHuaFei;
import talmero.baobaowd.util.DialogHelper;

import java.util.List;
import talmero.shop.R;

final class LoadHuaFeiThread extends Thread {

	final TelRechargeActivity activity;

	private Handler handler = new Handler();
	private int pageSize;
	private int pageIndex;
	private ResultDTO result;
	/**
	 * Stays null when the response is missing or its code is not "0", which FillHuaFeiRunnable
	 * treats as nothing to show.
	 */
	List<Gift> giftList;

	public LoadHuaFeiThread(TelRechargeActivity activity, int pageSize,
		int pageIndex) {
		super();
		this.activity = activity;
		
		activity.mProgressDialog = DialogHelper.showProgressDialog(activity, activity.getString(R.string.hud_hub_message_loading));
		
		this.pageSize = pageSize;
		this.pageIndex = pageIndex;
	}

	@Override
	public final void run() {
		// The page size and index are passed through from the caller unchanged.
		result = new GetHuaFei(activity.mUser.getUid(), activity.mUser.getToken(), pageSize, pageIndex).getConnect();
		
		if (result != null && result.getCode().equals("0")) {
			
				giftList = GsonHelper.gsonToObj(result.getResult(), new HuaFeiGiftListTypeToken(this));
			
		} 
			
		
		handler.post(new FillHuaFeiRunnable(this));
	}
}
