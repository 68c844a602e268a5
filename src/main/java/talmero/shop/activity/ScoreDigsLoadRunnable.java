/*
 * Applies the dig list fetched by ScoreDigsLoadThread on the handler's thread. It always cancels
 * the loading dialog, and on code 0 it parses the JSON result into Dig objects.
 */
package talmero.shop.activity;

import talmero.baobaowd.data.Dig;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.util.DialogHelper;

import java.util.List;

final class ScoreDigsLoadRunnable implements Runnable {
	final ScoreDigsLoadThread sender;

	ScoreDigsLoadRunnable(ScoreDigsLoadThread paramScoreDigsLoadThread) {
		this.sender = paramScoreDigsLoadThread;
	}

	@Override
	public final void run() {
		DialogHelper.cancelProgressDialog(this.sender.activity.mProgressDialog);

		if ((this.sender.result != null)
				&& (this.sender.result.getCode().equals("0"))) {
			List<Dig> localList = GsonHelper
					.gsonToObj(this.sender.result.getResult(),
							new ScoreDigListToken(this));
			// The list is cleared before the new items are added, so a null parse leaves it empty.
			// Any code other than 0 leaves the old list untouched.
			this.sender.activity.mList.clear();
			if (localList != null) {
				this.sender.activity.mList.addAll(localList);
			}
			this.sender.activity.mAdapter.notifyDataSetChanged();
		}
	}
}
