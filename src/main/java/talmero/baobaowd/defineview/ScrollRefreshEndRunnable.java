/*
 * Ends a refresh animation posted back by ScrollRefreshThread. If the view is still loading, it
 * scrolls the refresh layout away by its height in the direction given by the thread's mode, then
 * redraws.
 */
package talmero.baobaowd.defineview;

import android.view.View;

/**
 * 上拉刷新和下拉刷新结束
 */
final class ScrollRefreshEndRunnable implements Runnable {
	final ScrollRefreshThread thread;

	ScrollRefreshEndRunnable(ScrollRefreshThread thread) {
		this.thread = thread;
	}

	@Override
	public final void run() {
		if (thread.view.isLoading) {// 当前为加载状态
			if (thread.mode == 1) {// 下拉
				thread.view.mScroller.startScroll(0, thread.view.newY
						- thread.view.mPdRefreshLayoutHeight, 0,
						thread.view.mPdRefreshLayoutHeight, 800);
				thread.view.mPdProgressBar.setVisibility(View.GONE);
			} else if (thread.mode == 2) {// 上拉
				thread.view.mScroller.startScroll(0, thread.view.newY
						+ thread.view.mPdRefreshLayoutHeight, 0,
						-thread.view.mPdRefreshLayoutHeight, 800);
			}
			thread.view.invalidate();// 界面重绘
		}
		// Cleared even when nothing was loading, so the flag is false after every run.
		thread.view.isLoading = false;
	}
}
