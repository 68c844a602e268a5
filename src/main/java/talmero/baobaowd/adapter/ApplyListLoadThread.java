/*
 * Background thread that fetches one page of apply-list records, 20 per page, for an
 * ExchangeRecordPagerViewHelper. It then passes the result to ApplyListResultRunnable through a
 * Handler. The request carries the logged-in user's uid and token and the helper's mPayType, and
 * page 0 or 1 marks the load as a refresh.
 */
package talmero.baobaowd.adapter;

import android.os.Handler;

import talmero.baobaowd.data.User;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetApplyList;
import talmero.baobaowd.util.UserHelper;

final class ApplyListLoadThread extends Thread {
	/**
	 * 当前页
	 */
	int page;

	/**
	 * 每页条数
	 */
	int pageSize;

	/**
	 * 是否为刷新
	 */
	boolean refresh = false;
	ResultDTO result;
	final ExchangeRecordPagerViewHelper helper;

	/**
	 * new Handler() binds to the looper of the thread that builds this object, so the runnable
	 * posted from run() executes on that thread, not on this one.
	 */
	private Handler handler = new Handler();

	public ApplyListLoadThread(ExchangeRecordPagerViewHelper helper, int pPage) {
		super();
		this.helper = helper;
		this.page = pPage;
		this.pageSize = 20;
		if (pPage == 0 || pPage == 1) {
			refresh = true;
		}
	}

	@Override
	public void run() {
		User loginUser = UserHelper.getUser();
		GetApplyList getApplyList = new GetApplyList(loginUser.getUid(),
				loginUser.getToken(), this.page, this.pageSize, this.helper.mPayType);
		this.result = getApplyList.getConnect();
		this.handler.post(new ApplyListResultRunnable(this));
	}

}
