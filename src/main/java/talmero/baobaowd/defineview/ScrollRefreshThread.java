/*
 * Waits two seconds off the main thread, then posts a ScrollRefreshEndRunnable through a Handler
 * bound to the creating thread's Looper to finish the refresh animation.
 */
package talmero.baobaowd.defineview;

import android.os.Handler;

/**
* 上拉刷新和下拉刷新线程
*/
final class ScrollRefreshThread extends Thread {
	Handler handler = new Handler();
	int mode;
	final PostDetailPullUpRefreshView view;

	public ScrollRefreshThread(PostDetailPullUpRefreshView pdPullUpRefreshView,
			int mode) {
		this.view = pdPullUpRefreshView;
		// 模式 1 下拉 2 上拉
		this.mode = mode;
	}

	@Override
	public final void run() {
		try {
			Thread.sleep(2000L);
		} catch (InterruptedException e) {
			// An interrupt only shortens the wait; the end runnable is still posted.
			e.printStackTrace();
		}
		handler.post(new ScrollRefreshEndRunnable(this));
	}
}
