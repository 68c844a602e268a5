/*
 * Applies the topic-detail response on the UI thread. On code "0" with a parsable Topic, it stores
 * and displays the topic and, when showFirstPage is set, starts loading replies. Every other
 * outcome closes the loading dialog, and code "-1020" also toasts server_busy.
 */
package talmero.shop.activity;

import android.widget.Toast;

import talmero.baobaowd.data.Topic;
import talmero.baobaowd.gson.GsonHelper;
import talmero.shop.R;

final class TopicDetailResultRunnable implements Runnable {
	final TopicDetailLoadThread loader;
	
	TopicDetailResultRunnable(TopicDetailLoadThread topicdetailloadthread) {
		loader = topicdetailloadthread;
	}

	@Override
	public final void run() {
		if (loader.result != null && loader.result.getCode().equals("0")) {
			Topic topic = GsonHelper.gsonToObj(loader.result.getResult(), Topic.class);
			if (topic != null) {
				loader.activity.mTopic = topic;
				loader.activity.refreshTopicDetail(loader.activity.mTopic);
				// mDialog stays open on this path; TopicReplyResultRunnable closes it once the
				// replies arrive.
				if (loader.showFirstPage) {
					loader.activity.changeLzOrNormal(loader.activity.mCurPage);
				}
			} else if (loader.activity.mDialog != null) {
				loader.activity.mDialog.cancel();
				loader.activity.mDialog = null;
			}
		} else if (loader.result != null && loader.result.getCode().equals("-1020")) {
			if (loader.activity.mDialog != null) {
				loader.activity.mDialog.cancel();
				loader.activity.mDialog = null;
			}
			Toast.makeText(loader.activity.getThis(), loader.activity.getString(R.string.server_busy), Toast.LENGTH_SHORT)
					.show();
		} else if (loader.activity.mDialog != null) {
			loader.activity.mDialog.cancel();
			loader.activity.mDialog = null;
		}
	}
}
