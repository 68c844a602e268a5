/*
 * Applies a finished topic reply load on the thread it is posted to. It parses the result into
 * posts, then updates the reply count and page state on the hosting TopicDetailActivity and hands
 * the posts over. After that it scrolls the refresh view's header or footer back and clears the
 * view's loading flag. No data reaches the activity if its isGetLzTopicReply value no longer
 * matches the lzTopicReply the load was started with.
 */
package talmero.baobaowd.defineview;

import android.view.View;

import talmero.baobaowd.gson.GsonHelper;
import talmero.shop.activity.TopicDetailActivity;

/**
 * 读取评论数据Runnable
 * @ClassName: ReplyLoadRunnable
 */
final class ReplyLoadRunnable implements Runnable {
	final TopicReplyLoadThread task;

	ReplyLoadRunnable(TopicReplyLoadThread t1) {
		task = t1;
	}

	@Override
	public final void run() {
		// Read first so that a result fetched under a different reply setting is dropped instead
		// of shown.
		boolean getLzTopicReply = ((TopicDetailActivity) task.refreshView.mContext)
				.isGetLzTopicReply();
		// Code "0" marks success; a null result or any other code skips parsing, so
		// getAllTopicReply receives whatever postList the task already holds.
		if (task.resultDTO != null && task.resultDTO.getCode().equals("0")
				&& getLzTopicReply == task.lzTopicReply) {
			task.postList = GsonHelper.gsonToObj(task.resultDTO.getResult(),
					new ReplyListType(this));
			if (task.postList != null && task.postList.size() > 0) {
				// 设置评论数目
				((TopicDetailActivity) task.refreshView.mContext).setReplyCount(task.postList
						.size());
				// Only a load that was not a pull-down moves the first shown page; both kinds set
				// the current page.
				if (!task.pullDownRefresh) {
					((TopicDetailActivity) task.refreshView.mContext)
							.setBeginShowPage(task.page);
				}
				((TopicDetailActivity) task.refreshView.mContext).setCurPage(task.page);
				if (task.page == 1) {// 第一页读完后
					((TopicDetailActivity) task.refreshView.mContext)
							.setFirstPageLoad(true);
				}
			} else {
				((TopicDetailActivity) task.refreshView.mContext).setReplyCount(0);
			}
		}
		if (getLzTopicReply == task.lzTopicReply) {
			((TopicDetailActivity) task.refreshView.mContext)
					.getAllTopicReply(task.postList);
		}
		// With newY 0 and a header height of 100, a pull-down scrolls from 100 back to 0 over 800
		// ms; the other case moves from -100 to 0 and hides the progress bar.
		if (task.pullDownRefresh) {
			task.refreshView.mScroller.startScroll(0, task.refreshView.newY
					+ task.refreshView.mPdRefreshLayoutHeight, 0,
					-task.refreshView.mPdRefreshLayoutHeight, 800);
		} else {
			task.refreshView.mScroller.startScroll(0, task.refreshView.newY
					- task.refreshView.mPdRefreshLayoutHeight, 0,
					task.refreshView.mPdRefreshLayoutHeight, 800);
			task.refreshView.mPdProgressBar.setVisibility(View.GONE);
		}
		task.refreshView.invalidate();
		// Cleared on every path, whether or not the result was used.
		task.refreshView.isLoading = false;
	}
}
