/*
 * ListView that pulls down to refresh and loads more at the bottom; a PullLoadController does all
 * the head, foot and gesture work. The controller runs one of two Runnables built here. Each calls
 * its own listener if one is set, and otherwise the shared OnLoadListener, whose callers use
 * isPressHead to tell the two apart. The list is its own scroll listener and forwards scroll
 * events to an optional second listener. Callers end a load with onRefreshComplete,
 * onLoadMoreComplete or loadComplete.
 */
package talmero.baobaowd.defineview.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 下拉刷新、上拉加载更多的 ListView
 */
public class CustomListView extends ListView implements AbsListView.OnScrollListener {

	public interface OnRefreshListener {
		void onRefresh();
	}

	public interface OnLoadMoreListener {
		void onLoadMore();
	}

	public interface OnLoadListener {
		void onLoad();
	}

	private OnRefreshListener mRefreshListener;
	private OnLoadMoreListener mLoadMoreListener;
	private OnLoadListener mLoadListener;
	private AbsListView.OnScrollListener mSeconScrollListener;
	private final PullLoadController mController;

	public CustomListView(Context context) {
		this(context, null);
	}

	public CustomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Refresh action: OnRefreshListener takes precedence when it and OnLoadListener are both
		// set.
		mController = new PullLoadController(this, new Runnable() {
			@Override
			public void run() {
				if (mRefreshListener != null) {
					mRefreshListener.onRefresh();
				} else if (mLoadListener != null) {
					mLoadListener.onLoad();
				}
			}
		}, new Runnable() {
			@Override
			public void run() {
				if (mLoadMoreListener != null) {
					mLoadMoreListener.onLoadMore();
				} else if (mLoadListener != null) {
					mLoadListener.onLoad();
				}
			}
		});
		// Calls super to register the list itself. Other scroll listeners go through
		// setSeconScrollListener, so auto load more keeps working.
		super.setOnScrollListener(this);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		mRefreshListener = listener;
	}

	/**
	 * Overload of the method below; the argument type decides which field is set.
	 */
	public void setOnLoadListener(OnLoadMoreListener listener) {
		mLoadMoreListener = listener;
	}

	/** 刷新和加载更多都回调 onLoad，isPressHead 区分两者 */
	public void setOnLoadListener(OnLoadListener listener) {
		mLoadListener = listener;
	}

	public void setSeconScrollListener(AbsListView.OnScrollListener listener) {
		mSeconScrollListener = listener;
	}

	public void setCanLoadMore(boolean canLoadMore) {
		mController.setCanLoadMore(canLoadMore);
	}

	public void setCanLoadMore2(boolean canLoadMore) {
		mController.setCanLoadMore2(canLoadMore);
	}

	public void setCanRefresh(boolean canRefresh) {
		mController.setCanRefresh(canRefresh);
	}

	public void setAutoLoadMore(boolean autoLoadMore) {
		mController.setAutoLoadMore(autoLoadMore);
	}

	public void setHeadViewBg(int color) {
		mController.setHeadViewBg(color);
	}

	/** 显示刷新头并回调刷新 */
	public void refresh() {
		// Passes false, so isPressHead reads false for a refresh started in code.
		mController.startRefresh(false);
	}

	public void onRefreshComplete() {
		mController.refreshComplete();
	}

	public void onLoadMoreComplete() {
		mController.loadMoreComplete();
	}

	/** 刷新或加载更多结束 */
	public void loadComplete() {
		mController.refreshComplete();
		mController.loadMoreComplete();
	}

	/** 当前这次加载是否由下拉刷新发起 */
	public boolean isPressHead() {
		return mController.isPressHead();
	}

	public void smoothToTop() {
		smoothScrollToPosition(0);
	}

	public void fastScrollToTop() {
		setSelection(0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The controller sees each event first, and then the list scrolls as usual.
		mController.onTouchEvent(ev);
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		mController.onScrollStateChanged(scrollState);
		if (mSeconScrollListener != null) {
			mSeconScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (mSeconScrollListener != null) {
			mSeconScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}
}
