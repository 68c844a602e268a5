/*
 * Loads the score dig list. Construction shows a loading dialog stored on ScoreActivity. run
 * fetches the list through GetDigs with the current user's credentials, and ScoreDigsLoadRunnable
 * applies the result on the constructing thread.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.data.User;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetDigs;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

final class ScoreDigsLoadThread extends Thread {
	ResultDTO result;
	final ScoreActivity activity;
	private Handler handler = new Handler();
	/**
	 * A single request asks for page 1 with up to 100 items from offset 0. These private values
	 * are never changed.
	 */
	private int pageSize = 100;
	private int pageNo = 1;
	private int offset = 0;

	public ScoreDigsLoadThread(ScoreActivity paramScoreActivity) {
		this.activity = paramScoreActivity;
		this.activity.mProgressDialog = DialogHelper.showProgressDialog(
				paramScoreActivity, paramScoreActivity
						.getString(R.string.loading_hint));
	}

	@Override
	public final void run() {
		User localUser = UserHelper.getUser();
		GetDigs localGetDigs = new GetDigs(localUser.getUid(),
				localUser.getToken(), this.pageSize, this.pageNo, this.offset);
		this.result = localGetDigs.getConnect();
		this.handler.post(new ScoreDigsLoadRunnable(this));
	}
}
