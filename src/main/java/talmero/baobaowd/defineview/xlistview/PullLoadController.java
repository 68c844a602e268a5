/*
 * Adds a pull-down header and a "load more" footer to a list and drives them from the list's touch
 * and scroll events. A negative top padding equal to the header's height hides it. Dragging down
 * at the top reduces that padding, and the state moves from DONE through PULL_TO_REFRESH and
 * RELEASE_TO_REFRESH to REFRESHING on release, which runs the refresh action. Load more starts
 * from a footer click or from stopping at the end of the list. The owner calls refreshComplete or
 * loadMoreComplete to allow the next load.
 */
package talmero.baobaowd.defineview.xlistview;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import talmero.shop.R;

/**
 * 下拉刷新与加载更多：CustomListView 和 WaterFallListView 共用的头部、尾部和手势处理
 */
final class PullLoadController implements View.OnClickListener {
	/**
	 * Header states; only REFRESHING blocks new drags and load more.
	 */
	private static final int DONE = 0;
	private static final int PULL_TO_REFRESH = 1;
	private static final int RELEASE_TO_REFRESH = 2;
	private static final int REFRESHING = 3;

	private final ListView mList;
	private final Runnable mRefreshAction;
	private final Runnable mLoadMoreAction;
	private final LinearLayout mHeadView;
	private final TextView mHeadTip;
	private final ProgressBar mHeadProgress;
	private final TextView mFootTip;
	private final int mHeadHeight;

	private int mState = DONE;
	private boolean mRecording;
	private float mStartY;
	private boolean mCanRefresh = true;
	private boolean mCanLoadMore = true;
	private boolean mAutoLoadMore = true;
	private boolean mLoadingMore;
	private boolean mPressHead;

	PullLoadController(ListView list, Runnable refreshAction, Runnable loadMoreAction) {
		mList = list;
		mRefreshAction = refreshAction;
		mLoadMoreAction = loadMoreAction;
		// 10dp in pixels, used for padding and for the 30dp progress bar.
		int pad = (int) (10 * list.getResources().getDisplayMetrics().density);

		mHeadView = new LinearLayout(list.getContext());
		mHeadView.setGravity(android.view.Gravity.CENTER);
		mHeadProgress = new ProgressBar(list.getContext());
		mHeadProgress.setLayoutParams(new LinearLayout.LayoutParams(pad * 3, pad * 3));
		mHeadProgress.setVisibility(View.GONE);
		mHeadTip = new TextView(list.getContext());
		mHeadTip.setPadding(pad, pad, pad, pad);
		mHeadTip.setText(R.string.xlistview_pull_to_refresh);
		mHeadView.addView(mHeadProgress);
		mHeadView.addView(mHeadTip);
		// Measured with unspecified specs before any layout, to learn the height that must be
		// hidden.
		mHeadView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		mHeadHeight = mHeadView.getMeasuredHeight();
		mHeadView.setPadding(0, -mHeadHeight, 0, 0);
		// Passing false keeps the header from being selected or clicked as a list item.
		list.addHeaderView(mHeadView, null, false);

		LinearLayout footView = new LinearLayout(list.getContext());
		footView.setGravity(android.view.Gravity.CENTER);
		mFootTip = new TextView(list.getContext());
		mFootTip.setPadding(pad, pad, pad, pad);
		mFootTip.setText(R.string.xlistview_load_more);
		mFootTip.setOnClickListener(this);
		footView.addView(mFootTip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		list.addFooterView(footView, null, false);
	}

	@Override
	public void onClick(View v) {
		startLoadMore();
	}

	void onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Recording only starts while the first visible position is 0, which is the header
			// itself.
			mRecording = mList.getFirstVisiblePosition() == 0;
			mStartY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (!mRecording && mList.getFirstVisiblePosition() == 0) {
				mRecording = true;
				mStartY = ev.getY();
			}
			if (mRecording && mCanRefresh && mState != REFRESHING) {
				// Half the drag distance is used: a 160 px drag gives 80, which reaches
				// RELEASE_TO_REFRESH with an 80 px header.
				int offset = (int) ((ev.getY() - mStartY) / 2);
				if (offset > 0) {
					// Top padding goes from minus the height toward 0 and beyond, revealing more
					// header as the finger moves.
					mHeadView.setPadding(0, offset - mHeadHeight, 0, 0);
					setState(offset >= mHeadHeight ? RELEASE_TO_REFRESH : PULL_TO_REFRESH);
				} else if (mState != DONE) {
					setState(DONE);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Letting go before the full height only hides the header.
			if (mState == RELEASE_TO_REFRESH) {
				startRefresh(true);
			} else if (mState == PULL_TO_REFRESH) {
				setState(DONE);
			}
			mRecording = false;
			break;
		default:
			break;
		}
	}

	/** 停止滚动在最后一项时自动加载更多 */
	void onScrollStateChanged(int scrollState) {
		// Needs the idle state, the last row (the footer) visible, and at least one real item, so
		// an empty list never loads more.
		if (mAutoLoadMore && scrollState == android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& mList.getLastVisiblePosition() >= mList.getCount() - 1
				&& mList.getCount() > mList.getHeaderViewsCount() + mList.getFooterViewsCount()) {
			startLoadMore();
		}
	}

	private void setState(int state) {
		mState = state;
		switch (state) {
		case PULL_TO_REFRESH:
			mHeadTip.setText(R.string.xlistview_pull_to_refresh);
			break;
		case RELEASE_TO_REFRESH:
			mHeadTip.setText(R.string.xlistview_release_to_refresh);
			break;
		case REFRESHING:
			mHeadView.setPadding(0, 0, 0, 0);
			mHeadProgress.setVisibility(View.VISIBLE);
			mHeadTip.setText(R.string.xlistview_refreshing);
			break;
		default:
			mHeadView.setPadding(0, -mHeadHeight, 0, 0);
			mHeadProgress.setVisibility(View.GONE);
			mHeadTip.setText(R.string.xlistview_pull_to_refresh);
			break;
		}
	}

	void startRefresh(boolean pressHead) {
		// A second refresh while one is running is ignored.
		if (mState == REFRESHING) {
			return;
		}
		mPressHead = pressHead;
		setState(REFRESHING);
		mRefreshAction.run();
	}

	void refreshComplete() {
		setState(DONE);
	}

	void startLoadMore() {
		// Ignored when load more is disabled, already running, or a refresh is in progress.
		if (!mCanLoadMore || mLoadingMore || mState == REFRESHING) {
			return;
		}
		mLoadingMore = true;
		// Marks this round as load more for isPressHead.
		mPressHead = false;
		mFootTip.setText(R.string.xlistview_loading);
		mLoadMoreAction.run();
	}

	void loadMoreComplete() {
		mLoadingMore = false;
		// Reads the current mCanLoadMore, so calling setCanLoadMore(false) first leaves the
		// no-more text.
		mFootTip.setText(mCanLoadMore ? R.string.xlistview_load_more : R.string.xlistview_no_more);
	}

	/** 可以加载更多时尾部显示“加载更多”，否则显示“没有更多了” */
	void setCanLoadMore(boolean canLoadMore) {
		mCanLoadMore = canLoadMore;
		mFootTip.setVisibility(View.VISIBLE);
		mFootTip.setText(canLoadMore ? R.string.xlistview_load_more : R.string.xlistview_no_more);
	}

	/** 同 setCanLoadMore，但没有更多时隐藏尾部 */
	void setCanLoadMore2(boolean canLoadMore) {
		setCanLoadMore(canLoadMore);
		// setCanLoadMore always makes the footer visible, so this line has the final say.
		mFootTip.setVisibility(canLoadMore ? View.VISIBLE : View.GONE);
	}

	void setCanRefresh(boolean canRefresh) {
		mCanRefresh = canRefresh;
	}

	void setAutoLoadMore(boolean autoLoadMore) {
		mAutoLoadMore = autoLoadMore;
	}

	void setHeadViewBg(int color) {
		mHeadView.setBackgroundColor(color);
	}

	boolean isPressHead() {
		return mPressHead;
	}
}
