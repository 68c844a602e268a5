/*
 * Callback for the topic-detail loading dialog: its confirm button finishes the activity, while
 * cancel does nothing.
 */
package talmero.shop.activity;

import talmero.baobaowd.interfaces.DialogCallBack;

final class LoadingDialogCallback implements DialogCallBack {
	final TopicDetailLoadThread loader;
	
	LoadingDialogCallback(TopicDetailLoadThread topicdetailloadthread) {
		loader = topicdetailloadthread;
	}

	@Override
	public final void clickCancel() {
	}

	@Override
	public final void clickSure() {
		loader.activity.finish();
	}
}
