/*
 * Stacks its children top to bottom, each as tall as this view, and scrolls between them so a
 * pull-down panel above a ListView page and a pull-up panel below it can be dragged into sight.
 * onMeasure keeps the view scrolled to the middle child (screen 1). onInterceptTouchEvent takes
 * the gesture when the list is at an end and the finger moves more than 10px. onTouchEvent then
 * follows the finger within a 120dp limit and flips the arrows past a 70dp threshold. On release
 * it either starts a refresh thread and sets isLoading, or snaps back. All refresh parameters come
 * from the hosting TopicDetailActivity.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import talmero.baobaowd.data.User;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.util.ConversionHelper;
import talmero.baobaowd.util.DateHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.activity.TopicDetailActivity;

import java.util.Date;

/**
 * 自定义的布局文件，实现上拉和下拉刷新
 */
public class PostDetailPullUpRefreshView extends ViewGroup {
	/**
	 * Copies of the scroll offset, saved at the end of every touch event and during Scroller
	 * animation; mScrollY is the start point of the release animation.
	 */
	private int mScrollX = 0;
	private int mScrollY = 0;
	/** 当前是哪一个界面 **/
	private int mCurrentScreen = 0;

	/** 按下，滑动的位置 **/
	private float mLastMotionX;
	private float mLastMotionY;

	private boolean isMove;// 是否滑动
	Scroller mScroller;
	private VelocityTracker mVelocityTracker;
	/**
	 * Y of the last ACTION_DOWN; on release dist = downpos - y, so a negative dist means the
	 * finger moved down overall and the header branch is taken.
	 */
	float downpos = 0;
	float dist = 0;

	/**
	 * Record which arrow animation last ran, so each animation starts once per threshold crossing
	 * instead of restarting on every move event.
	 */
	boolean isUpStart = false;
	boolean isDownStart = false;

	/**
	 * Set true on release into a refresh; while true onTouchEvent swallows every event, and only
	 * setLoading clears it.
	 */
	boolean isLoading = false;
	Context mContext;

	private int mTouchSlop = 0;
	
	private TextView mPdErrorTv;
	private RelativeLayout mPdRefreshErrorLayout;
	
	private ImageView mPdRefreshImageView;
	private RelativeLayout mPdRefreshLayout;
	ProgressBar mPdProgressBar;
	private TextView mPdNotifyTv;
	private TextView mPdNotifyTimeTv;

	private ListView mListView;

	/**
	 * View height captured in initialize; because each child is one full height, newY is the
	 * resting scroll offset that shows the middle child.
	 */
	int newY;
	int mPdRefreshLayoutHeight;
	private RotateAnimation mFlipAnimation;
	private RotateAnimation mReverseFlipAnimation;
	
	boolean isPullUpUpStart=false;
	boolean isPullUpDownStart=false;
	
	private TextView mPuErrorTv;
	private RelativeLayout mPuRefreshErrorLayout;
	private ImageView mPuRefreshImageView;
	private RelativeLayout mPuRefreshLayout;
	private ProgressBar mPuProgressBar;
	private TextView mPuNotifyTv;
	private TextView mPuNotifyTimeTv;
	
	/**
	 * Pull distance (70dp) past which the arrow flips and a release triggers a refresh.
	 */
	private int pullHeight;
	User mUser;
	public PostDetailPullUpRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext=context;
		
		// 使用Scroller来控制View的滚动
		mScroller = new Scroller(context);

		mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

		// Turns the arrow from 0 to -180 degrees about its center in 200 ms; fillAfter keeps the
		// final angle until the next animation replaces it.
		mFlipAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		mFlipAnimation.setDuration(200);
		mFlipAnimation.setFillAfter(true);

		mReverseFlipAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		mReverseFlipAnimation.setDuration(200);
		mReverseFlipAnimation.setFillAfter(true);

		// Screen 1 is the second child, so onMeasure scrolls down one full height and hides the
		// header child above it.
		mCurrentScreen = 1;
		mUser=UserHelper.getUser();
	}


	@Override
	public void computeScroll() {
		// Called during drawing; while the Scroller still has frames, apply its current Y and
		// request another frame, keeping mScrollY in step.
		if (mScroller.computeScrollOffset()) {
			mScrollY = mScroller.getCurrY();
			scrollTo(0, mScrollY);
			postInvalidate();
		}
	}

	public int getCurScreen() {
		return mCurrentScreen;
	}

	/**
	 * Runs on every onInterceptTouchEvent, so the lookups repeat per event; the layout must
	 * contain all these ids, since mPdRefreshLayout is dereferenced below.
	 */
	public void initialize() {
        // 在这里找到刷新界面中的android控件
		// 头部下拉刷新
		if (mPdRefreshLayout == null) {
			mPdRefreshLayout = (RelativeLayout) findViewById(R.id.pull_down_refreshlayout);
		}
		mPdRefreshErrorLayout = (RelativeLayout) findViewById(R.id.pull_down_refresh_errorlayout);
		mPdErrorTv = (TextView) findViewById(R.id.pd_error_tv);
		pullHeight = ConversionHelper.dipToPx(70, mContext);
		mPdProgressBar = (ProgressBar) findViewById(R.id.pd_refresh_progressBar);
		mPdRefreshImageView = (ImageView) findViewById(R.id.pd_refresh_imageview);
		mPdNotifyTv = (TextView) findViewById(R.id.pd_refresh_notify_tv);
		mPdNotifyTimeTv = (TextView) findViewById(R.id.pd_refresh_last_time_tv);
		mListView=(ListView)findViewById(R.id.list_view);

		// Read here rather than in the constructor because getHeight() is 0 until the view has
		// been laid out.
		newY = this.getHeight();
		mPdRefreshLayoutHeight = mPdRefreshLayout.getLayoutParams().height;
		
		//尾部上拉刷新
		mPuRefreshErrorLayout = (RelativeLayout) findViewById(R.id.pull_up_refresh_errorlayout);
		mPuErrorTv = (TextView) findViewById(R.id.pu_error_tv);
		mPuRefreshLayout = (RelativeLayout) findViewById(R.id.pull_up_refreshlayout);
		mPuProgressBar = (ProgressBar) findViewById(R.id.pu_refresh_progressBar);
		mPuRefreshImageView = (ImageView) findViewById(R.id.pu_refresh_imageview);
		mPuNotifyTv = (TextView) findViewById(R.id.pu_refresh_notify_tv);
		mPuNotifyTimeTv = (TextView) findViewById(R.id.pu_refresh_last_time_tv);
		
		// Outside a refresh both panels are reset to their idle arrow and text; during loading
		// they are left alone so the progress or error state stays visible.
		if (!isLoading) {
			//头部下拉刷新
			mPdRefreshLayout.setVisibility(View.VISIBLE);
			mPdRefreshErrorLayout.setVisibility(View.GONE);
			mPdRefreshImageView.setVisibility(View.VISIBLE);
			mPdProgressBar.setVisibility(View.GONE);
			mPdNotifyTv.setText(mContext.getString(R.string.load_data_pull_refresh_bottom));
			mPdNotifyTimeTv.setText(mContext.getString(R.string.last_load_data_refresh_bottom_str)+LightDBHelper.getLastRefreshTime(mContext));
			//尾部上拉刷新
			mPuRefreshLayout.setVisibility(View.VISIBLE);
			mPuRefreshErrorLayout.setVisibility(View.GONE);
			mPuRefreshImageView.setVisibility(View.VISIBLE);
			mPuProgressBar.setVisibility(View.GONE);
			mPuNotifyTv.setText(mContext.getString(R.string.load_data_pull_refresh_top));
			mPuNotifyTimeTv.setText(mContext.getString(R.string.last_load_data_refresh_top_str)+LightDBHelper.getLastRefreshTime(mContext));
		}
	}


	public boolean isLoading() {
		return isLoading;
	}

	public boolean isMove() {
		return isMove;
	}


	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		initialize();
		float x = 0;
		float y = 0;

		final int action = ev.getAction();
		x = ev.getX();
		y = ev.getY();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			mLastMotionX = x;
			mLastMotionY = y;
			downpos = y;
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_UP:
			break;
		default:
			break;
		}
		// 非正常下拉刷新
		if(mListView!=null && mListView.getChildAt(0)!=null && mListView.getChildAt(0).getTop()==0 && mListView.getFirstVisiblePosition()==0 && mLastMotionY - y <0 
				&& Math.abs(mLastMotionY - y) >10 && !((TopicDetailActivity)mContext).getFirstPageLoad()){
			return true;
		// 上拉刷新：滑动在listview底部并且向下级滑动时
		}else if(mListView!=null && mListView.getChildAt(0)!=null && mListView.getChildAt(mListView.getChildCount()-1).getBottom()<=mListView.getBottom() && 
				mListView.getLastVisiblePosition()==mListView.getAdapter().getCount()-1 && mLastMotionY - y >0 && Math.abs(mLastMotionY - y) >10){
			return true;
		}
		return false;
	}

	/**
	 * 定位，此处进行刷新界面的定位
	 */
	protected void onLayout(boolean changed, int l, int t, int r, int b) {

		// Visible children are placed one below another; with height H and three children the tops
		// are 0, H and 2H. GONE children take no space.
		int childTop = 0;
		final int childCount = getChildCount();

		for (int i = 0; i < childCount; i++) {
			final View childView = getChildAt(i);
			if (childView.getVisibility() != View.GONE) {
				final int childHeight = childView.getMeasuredHeight();
				childView.layout(0, childTop, childView.getMeasuredWidth(), childTop + childHeight);
				childTop += childHeight;
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);

		// Both dimensions must be EXACTLY, for example match_parent inside a fixed-size parent;
		// any other mode throws.
		if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
			throw new IllegalStateException("error mode.");
		}
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			throw new IllegalStateException("error mode.");
		}
		final int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			// Each child gets the parent's own specs, so every child is exactly as large as this
			// view.
			getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
		}

		// Re-applied on every measure pass, so a relayout snaps back to the current screen and
		// drops any partial pull.
		scrollTo(0, mCurrentScreen * height);

		postInvalidate();
	}

	/**
	 * 处理触摸屏幕事件 实现上拉和下拉刷新
	 */
	public boolean onTouchEvent(MotionEvent event) {
		//在刷新时不能移动界面
		if(isLoading)
			return true;

		final int action = event.getAction();
		float x = event.getX();
		float y = event.getY();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			mLastMotionX = x;
			mLastMotionY = y;
			downpos = y;
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaX = mLastMotionX - x;
			// deltaY is positive when the finger moves up; scrollBy(deltaY) then moves the content
			// with the finger.
			int deltaY = (int) (mLastMotionY - y);

			mLastMotionX = x;
			mLastMotionY = y;
			dist = downpos - y;
			/////////////////////////////////头部下拉刷新
			if (getScrollY() < getHeight()) {
				if (getScrollY() + deltaY > getHeight()) {
					scrollBy(0, getHeight() - getScrollY());
				} else {
					if (getScrollY() + deltaY > getHeight() - ConversionHelper.dipToPx(120, mContext)) {
						scrollBy(0, deltaY);
					} else {
						scrollBy(0, getHeight() - ConversionHelper.dipToPx(120, mContext) - getScrollY());
					}
				}
				// Less than pullHeight pulled shows the reverse-flipped arrow; pulling further
				// plays the flip once.
				if (getScrollY() >= getHeight() - pullHeight) {//头部下拉一定距离之后翻转箭头
					if (!isUpStart) {
						isUpStart = true;
						mPdRefreshImageView.clearAnimation();
						mPdRefreshImageView.startAnimation(mReverseFlipAnimation);
						isDownStart = false;
					}
				} else {//头部翻转箭头
					if (!isDownStart) {
						isDownStart = true;
						mPdRefreshImageView.clearAnimation();
						mPdRefreshImageView.startAnimation(mFlipAnimation);
						isUpStart = false;
					}
				}
				break;
			}
			/////////////////////////////////尾部上拉刷新，因为在同一Layout布局中，所以使用scrollTo或者scrollBy函数
			if (getScrollY() + deltaY < getHeight() + ConversionHelper.dipToPx(120, mContext)) {
				scrollBy(0, deltaY);
			} else {
				scrollBy(0, getHeight() + ConversionHelper.dipToPx(120, mContext) - getScrollY());
			}
			if (getScrollY() < getHeight() + pullHeight) {
				//尾部翻转箭头
				if (!isPullUpDownStart) {
					isPullUpDownStart = true;
					mPuRefreshImageView.clearAnimation();
					mPuRefreshImageView.startAnimation(mFlipAnimation);
					isPullUpUpStart = false;
				}
			} else {//尾部翻转箭头
				if (!isPullUpUpStart) {
					isPullUpUpStart = true;
					mPuRefreshImageView.clearAnimation();
					mPuRefreshImageView.startAnimation(mReverseFlipAnimation);
					isPullUpDownStart = false;
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			dist = downpos - y;
			// Finger ended lower than it started, so the header decides the outcome.
			if (dist < 0) {
				//  头部刷新
				if (getScrollY() <= getHeight() - pullHeight) {
					// Animates over 500 ms from the saved offset so that the header's full layout
					// height stays visible (rest at newY - mPdRefreshLayoutHeight).
					mScroller.startScroll(0, mScrollY, 0, newY-mPdRefreshLayoutHeight - getScrollY(), 500);
					mPdRefreshImageView.clearAnimation();
					mPdRefreshImageView.setVisibility(View.GONE);
					mPdProgressBar.setVisibility(View.VISIBLE);
					mPdNotifyTv.setText(mContext.getString(R.string.load_data_refreshing_bottom));
					LightDBHelper.setLastRefreshTime(DateHelper.getRefreshTime(new Date()), mContext);
					isLoading = true;
					// 刷新失败统一提示网络没打开
					if(NetworkStatus.getNetWorkStatus(mContext)<=0){
						mPdRefreshLayout.setVisibility(View.GONE);
						mPdRefreshErrorLayout.setVisibility(View.VISIBLE);
						String wangluo=mContext.getResources().getString(R.string.wangluo);
						mPdErrorTv.setText("!"+wangluo);
						PostDetailPullUpRefreshThread mPostDetailPullUpRefreshThread = new PostDetailPullUpRefreshThread(this, 1);
						mPostDetailPullUpRefreshThread.start();
					}else{
						mPdRefreshLayout.setVisibility(View.VISIBLE);
						mPdRefreshErrorLayout.setVisibility(View.GONE);
						// Page size, previous page and the reply filter come from the activity;
						// the final false marks a pull-down load.
						int pageSize = ((TopicDetailActivity) mContext).getPageSize();
						int prePage = ((TopicDetailActivity) mContext).getPrePage();
						boolean isGetLzTopic =  ((TopicDetailActivity) mContext).isGetLzTopicReply(); 
			
						AsyncPullDownRefreshThread mAsyncPullDownRefreshThread = new AsyncPullDownRefreshThread(this, pageSize, prePage,isGetLzTopic,false);
						mAsyncPullDownRefreshThread.start();
					}
					invalidate();
				} else {
					// A zero-distance 10 ms scroll makes computeScroll jump straight to newY,
					// hiding the panel.
					mScroller.startScroll(0, newY, 0, 0, 10);
					invalidate();
				}
			} else {
				// 尾部刷新
				if (getScrollY() >= getHeight() + pullHeight) {
					mScroller.startScroll(0, mScrollY, 0, newY+mPdRefreshLayoutHeight - getScrollY(), 500);
					mPuRefreshImageView.clearAnimation();
					mPuRefreshImageView.setVisibility(View.GONE);
					mPuProgressBar.setVisibility(View.VISIBLE);
					mPuNotifyTv.setText(mContext.getString(R.string.load_data_refreshing_bottom));
					LightDBHelper.setLastRefreshTime(DateHelper.getRefreshTime(new Date()), mContext);
					isLoading = true;
					// 刷新失败统一提示网络没打开
					if(NetworkStatus.getNetWorkStatus(mContext)<=0){
						mPuRefreshLayout.setVisibility(View.GONE);
						mPuRefreshErrorLayout.setVisibility(View.VISIBLE);
						String wangluo=mContext.getResources().getString(R.string.wangluo);
						mPuErrorTv.setText("!"+wangluo);
						// Code 2 marks the footer panel for the network-error thread.
						PostDetailPullUpRefreshThread mPostDetailPullUpRefreshThread = new PostDetailPullUpRefreshThread(this, 2);
						mPostDetailPullUpRefreshThread.start();
					}else{
						mPuRefreshLayout.setVisibility(View.VISIBLE);
						mPuRefreshErrorLayout.setVisibility(View.GONE);
						int pageSize = ((TopicDetailActivity) mContext).getPageSize();
						int nextProgressBar = ((TopicDetailActivity) mContext).getNextPage();
						boolean isGetLzTopic =  ((TopicDetailActivity) mContext).isGetLzTopicReply();
						// Requests the next page; the final true marks a pull-up load.
						AsyncPullDownRefreshThread mAsyncPullDownRefreshThread =new AsyncPullDownRefreshThread(this,pageSize,nextProgressBar,isGetLzTopic,true);
						mAsyncPullDownRefreshThread.start();
					}
					invalidate();
				} else {
					mScroller.startScroll(0, newY, 0, 0, 10);
					invalidate();
				}
			}
		}
		// Saved so the next release animation starts from where this event left the scroll.
		mScrollX = getScrollX();
		mScrollY = getScrollY();
		return true;
	}

	/**
	 * 根据索引设置当前屏幕
	 */
	public void setToScreen(int whichScreen) {
		// Stored so later onMeasure passes keep this screen; the zero-distance scroll jumps there
		// on the next draw, using the current height.
		mCurrentScreen = whichScreen;
		int screenY = whichScreen * getHeight();
		mScroller.startScroll(0, screenY, 0, 0, 10);
		invalidate();
	}

	public void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
	}

	public void setMove(boolean isMove) {
		this.isMove = isMove;
	}

}
