/*
 * Waterfall product list on PLA_AbsListView with the same pull-down refresh and load more as
 * CustomListView, through a shared PullLoadController. Each controller action calls its listener
 * only when one is set. Without a listener, the controller still stays in its loading state until
 * onRefreshComplete or onLoadMoreComplete is called. Scroll events feed the controller's auto load
 * more first, then the optional second listener.
 */
package talmero.baobaowd.defineview.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.huewu.pla.lib.internal.PLA_AbsListView;

/**
 * 瀑布流商品列表：下拉刷新、上拉加载更多
 */
public class WaterFallListView extends PLA_AbsListView implements PLA_AbsListView.OnScrollListener {

	public interface OnRefreshListener {
		void onRefresh();
	}

	public interface OnLoadMoreListener {
		void onLoadMore();
	}

	private OnRefreshListener mRefreshListener;
	private OnLoadMoreListener mLoadMoreListener;
	private PLA_AbsListView.OnScrollListener mSeconScrollListener;
	private final PullLoadController mController;

	public WaterFallListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mController = new PullLoadController(this, new Runnable() {
			@Override
			public void run() {
				if (mRefreshListener != null) {
					mRefreshListener.onRefresh();
				}
			}
		}, new Runnable() {
			@Override
			public void run() {
				if (mLoadMoreListener != null) {
					mLoadMoreListener.onLoadMore();
				}
			}
		});
		// The cast selects the PLA listener type. The list listens to itself, so other scroll
		// listeners go through setSeconScrollListener.
		setOnScrollListener((PLA_AbsListView.OnScrollListener) this);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		mRefreshListener = listener;
	}

	public void setOnLoadListener(OnLoadMoreListener listener) {
		mLoadMoreListener = listener;
	}

	public void setSeconScrollListener(PLA_AbsListView.OnScrollListener listener) {
		mSeconScrollListener = listener;
	}

	public void setCanLoadMore2(boolean canLoadMore) {
		mController.setCanLoadMore2(canLoadMore);
	}

	public void onRefreshComplete() {
		mController.refreshComplete();
	}

	public void onLoadMoreComplete() {
		mController.loadMoreComplete();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The controller sees each touch before the list handles it.
		mController.onTouchEvent(ev);
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(PLA_AbsListView view, int scrollState) {
		mController.onScrollStateChanged(scrollState);
		if (mSeconScrollListener != null) {
			mSeconScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (mSeconScrollListener != null) {
			mSeconScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}
}
