/*
 * Applies the rank reply on the Handler's thread. With code "0" it parses the result using
 * UserListToken, replaces mList and refreshes the adapter. A null parse leaves the list empty; any
 * other reply changes nothing.
 */
package talmero.shop.activity;

import talmero.baobaowd.gson.GsonHelper;

import java.util.List;

final class RankLoadFinishRunnable implements Runnable {
	final RankLoadThread thread;

	RankLoadFinishRunnable(RankLoadThread thread) {
		this.thread = thread;
	}

	public final void run() {
		if (thread.result != null && thread.result.getCode().equals("0")) {
			List resultList = GsonHelper.gsonToObj(thread.result.getResult(), new UserListToken(this));
			thread.activity.mList.clear();
			if (resultList != null)
				thread.activity.mList.addAll(resultList);
			thread.activity.mRankAdapter.notifyDataSetChanged();
		}
	}
}
