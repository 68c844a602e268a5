/*
 * Applies a finished apply-list load on the Handler's thread. It parses the JSON result into
 * YcoinPay records and merges them into the list and adapter that helper.mType selects. It always
 * ends the list view's refresh or load-more state.
 */
package talmero.baobaowd.adapter;

import talmero.baobaowd.data.YcoinPay;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.util.BroadCastHelper;

import java.util.List;

final class ApplyListResultRunnable implements Runnable {
	final ApplyListLoadThread loadTask;

	ApplyListResultRunnable(ApplyListLoadThread loadTask) {
		this.loadTask = loadTask;
	}

	@Override
	public final void run() {
		ExchangeRecordPagerViewHelper helper = this.loadTask.helper;
		// Only code "0" counts as success; a null result or any other code skips the data update
		// but still reaches the completion calls below.
		if ((this.loadTask.result != null)
				&& (this.loadTask.result.getCode().equals("0"))) {
			List<YcoinPay> dataList = GsonHelper.gsonToObj(
					this.loadTask.result.getResult(),
					new YcoinPayListTypeToken(this));
			if (helper.mType == 0) {
				helper.refreshList(dataList, helper.mTiXianDataList, helper.mExchangeRecordAdapter,
						this.loadTask.refresh);
			} else if (helper.mType == 1) {
				helper.refreshList(dataList, helper.mPrizeDataList, helper.mPrizeRecordAdapter,
						this.loadTask.refresh);
			}
			helper.noDataStatus(dataList);
			// Only a refresh resets the stored cash count to 0 and sends the main refresh
			// broadcast; a load-more page leaves both alone.
			if (this.loadTask.refresh) {
				LightDBHelper.setCashCount(helper.mContext, 0);
				BroadCastHelper.sendRefreshMainBroadcast(helper.mContext,
						(byte) 8);
			}
		}
		// This runs on success and on failure alike; without it the list view would stay in its
		// loading state.
		if (this.loadTask.refresh) {
			helper.mListView.onRefreshComplete();
		} else {
			helper.mListView.onLoadMoreComplete();
		}
	}
}
