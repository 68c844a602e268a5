/*
 * Runs an auto-advancing banner of CateItem pictures in a ChildViewPager with a row of dots, and
 * opens a screen when a picture is tapped. initData loads the cached list from ShopDBHelper and
 * shows it at once if nothing has been shown yet. It then requests fresh data through
 * ShopHttpHelper, with a callback object bound to this view. refreshData binds the list to the
 * pager adapter, tells the EmptyDataCallback to show or hide, resets the dots and starts the
 * timer. The timer is a chain of message 0 on mHandler that counts seconds and flips pages, and
 * onPageSelected restarts it after every page change.
 */
package talmero.baobaowd.defineview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.umeng.analytics.a_2;

import talmero.baobaowd.db.ShopDBHelper;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.ConversionHelper;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.activity.GoodsListActivity;
import talmero.shop.activity.HtmlActivity;
import talmero.shop.activity.InviteFriendActivity;
import talmero.shop.activity.PrizesActivity;
import talmero.shop.activity.ShopSpecialTopicDetailActivity;
import talmero.shop.activity.ShopSpecialTopicListActivity;
import talmero.shop.activity.TopicDetailActivity;
import talmero.shop.R;

import java.util.List;

public class HotPicView extends LinearLayout implements Handler.Callback, OnPageChangeListener, ChildViewPager.OnSingleTouchListener {
    public static final int HOT_PIC_QIANDAO_XID = 1337;
    private static final int HOTVIEW_POSITION_MAIN = 1;
    private static final int HOTVIEW_POSITION_TASK = 2;
    /**
     * Either HOTVIEW_POSITION_MAIN or HOTVIEW_POSITION_TASK, depending on which initData overload
     * ran; it only selects the analytics label prefix.
     */
    private int mShowPosition;
    Context mContext;
    private HotPicPagerAdapter mAdapter;
    private View mCurrentActivityView;
    /**
     * Reset to zero on every page change.
     */
    private int mStopMills = 0; // 停滞总时间（单位秒）
    private final int MAXSTOPTIME = 5;// 轮播间隔时间（单位秒）
    private android.os.Handler mHandler;
    private ChildViewPager mViewPager;
    private LinearLayout mDotLayout;
    String TAG = "HotView";
    /**
     * Becomes true at the first refreshData that has data; after that, initData no longer shows
     * cached data directly.
     */
    private boolean mIsHasSetUpData = false;

    List<CateItem> mDataList;
    private EmptyDataCallback mCallback;

    public interface EmptyDataCallback {
        void showView();

        void hideView();
    }

    public HotPicView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public HotPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public HotPicView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
    }

    /**
     * Rebuilds every dot: filled for the item at position and outlined for the rest. Each 12dp
     * cell holds a 9dp circle offset by 3dp, so 3 + 9 fills the cell exactly, and the dots are
     * bottom-aligned.
     */
    private void changeDotLayout(Context context, int position) {
        if (mDataList == null) {
            return;
        }
        int len = mDataList.size();
        mDotLayout.removeAllViewsInLayout();
        DrawView circle = null;
        int padding = ConversionHelper.dipToPx(3, context);
        int diameter = ConversionHelper.dipToPx(9, context);
        int dotLayoutHeight = ConversionHelper.dipToPx(12, context);
        for (int i = 0; i < len; i++) {
            if (i == position) {
                circle = new DrawView(context, padding, padding, diameter, diameter,
                        context.getResources().getColor(R.color.hotpic_dot));
                circle.setStyle(Paint.Style.FILL);
                circle.setSweep(360);
                LayoutParams imgLayouParams = new LayoutParams(dotLayoutHeight, dotLayoutHeight);
                imgLayouParams.gravity = Gravity.BOTTOM;
                circle.setLayoutParams(imgLayouParams);
                mDotLayout.addView(circle);
            } else {
                circle = new DrawView(context, padding, padding, diameter, diameter,
                        context.getResources().getColor(R.color.hotpic_dot));
                circle.setStyle(Paint.Style.STROKE);
                circle.setSweep(360);
                LayoutParams imgLayouParams = new LayoutParams(dotLayoutHeight, dotLayoutHeight);
                imgLayouParams.gravity = Gravity.BOTTOM;
                circle.setLayoutParams(imgLayouParams);
                mDotLayout.addView(circle);
            }
        }
        mDotLayout.invalidate();
    }

    private void goPostDetailActivity(String clickURL) {
        Intent intent = new Intent();
        intent.setClass(mContext, TopicDetailActivity.class);
        intent.putExtra("topicId", clickURL);
        mContext.startActivity(intent);
    }

    /**
     * Routes by clickType. Codes 1 to 3 pass cateId as data1 and pageTitle as data to a list,
     * detail or goods screen. Code 4 opens a web page with url, title and share image, 6 opens
     * prizes, 7 opens invites or the guest flow, and 8 opens a topic whose id is clickUrl. Any
     * other code starts nothing.
     */
    private void goTargetActivity(CateItem item) {
        Intent intent = null;
        int xType = item.xType;
        int clickType = item.clickType;
        if (item == null || item.clickType == null) {
            return;
        }
        switch (clickType) {
            case 1:
                intent = new Intent(mContext, ShopSpecialTopicListActivity.class);
                intent.putExtra("data1", item.cateId == null ? 0 : item.cateId);
                intent.putExtra("data", item.pageTitle == null ? "" : item.pageTitle);
                break;
            case 2:
                intent = new Intent(mContext, ShopSpecialTopicDetailActivity.class);
                intent.putExtra("data1", item.cateId == null ? 0 : item.cateId);
                intent.putExtra("data", item.pageTitle == null ? "" : item.pageTitle);
                break;
            case 3:
                intent = new Intent(mContext, GoodsListActivity.class);
                intent.putExtra("data1", item.cateId == null ? 0 : item.cateId);
                intent.putExtra("data", item.pageTitle == null ? "" : item.pageTitle);
                break;
            case 4:
                intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("url", item.clickUrl == null ? "" : item.clickUrl);
                intent.putExtra("title", item.pageTitle == null ? "" : item.pageTitle);
                intent.putExtra("shareImageUrl", item.pic == null ? "" : item.pic);
                break;
            case 5:
                // Type 5 acts only for xType 3 with a tbItemId. Guests get a login dialog, but
                // only while a root view has been set; otherwise the item detail opens directly,
                // which requires mContext to be an Activity.
                if (xType == 3 && item.tbItemId != null) {
                    if (UserHelper.getUser().getIsGuest() == 1 && mCurrentActivityView != null) {
                        ToastHelper.showGoLoginDialog(mContext, new GuestLoginCallback(this, item));
                        intent = null;
                    } else {
                        TaeSdkUtil.goCateItemDetail((Activity) mContext, item);
                        intent = null;
                    }
                }
                break;
            case 6:
                intent = new Intent(mContext, PrizesActivity.class);
                break;
            case 7:
                if (UserHelper.isGusetUser(mContext)) {
                    UserHelper.gusestUserGo(mContext);
                    intent = null;
                } else {
                    intent = new Intent(mContext, InviteFriendActivity.class);
                }
                break;
            case 8:
                goPostDetailActivity(item.clickUrl == null ? "" : item.clickUrl);
                intent = null;
                break;
        }
        // Branches that open their own screen or dialog leave intent null, so only the branches
        // that build an Intent reach startActivity.
        if (intent != null) {
            mContext.startActivity(intent);
        }

    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.shop_hotpic_lay, this, true);
        mDotLayout = (LinearLayout) this.findViewById(R.id.dotlayout);
        mViewPager = (ChildViewPager) findViewById(R.id.viewpager);
        mViewPager.setOnSingleTouchListener(this);
        mViewPager.setOnPageChangeListener(this);
        mHandler = new android.os.Handler(this);
    }

    /**
     * Picks a prefix string by mShowPosition, defaulting to item_hotpic, and appends the one-based
     * page number and the title. For example, page index 2 gives prefix + "3: " + pageTitle, which
     * is sent under the key clickItem.
     */
    private void recordUmengEvent(int position, CateItem item) {
        String mainPos = mContext.getString(R.string.item_hotpic);
        switch (position) {
            case HOTVIEW_POSITION_MAIN:
                mainPos = mContext.getString(R.string.item_hotpic_main);
                break;
            case HOTVIEW_POSITION_TASK:
                mainPos = mContext.getString(R.string.item_hotpic_task);
                break;
            default:
                break;
        }
        String title = mainPos + (mViewPager.getCurrentItem() + 1) + ": " + item.pageTitle;
        a_2.a(mContext, "clickItem", title);
    }

    /**
     * With data, the adapter is created once and later reused through setData. Without data, only
     * hideView is called and the pager keeps what it showed before.
     */
    final void refreshData() {
        if (mDataList != null && mDataList.size() > 0) {
            if (mAdapter == null) {
                mAdapter = new HotPicPagerAdapter(this, mDataList, mContext);
                mViewPager.setAdapter(mAdapter);
            } else {
                mAdapter.setData(mDataList);
            }
            if (mCallback != null) {
                mCallback.showView();
            }
            mIsHasSetUpData = true;
            changeDotLayout(mContext, 0);
            mHandler.sendEmptyMessage(0);
        } else {
            if (mCallback != null) {
                mCallback.hideView();
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each message 0 adds one to mStopMills and, while the count is below MAXSTOPTIME,
        // schedules the next tick a second later. Because the first tick is sent without delay,
        // after a reset the counts 1 to 5 fall at 0, 1, 2, 3 and 4 seconds, so the page advances
        // about four seconds after the last change.
        switch (msg.what) {
            case 0:
                mStopMills++;
                if (mStopMills >= MAXSTOPTIME) {
                    // Pending ticks are dropped and no new tick is queued here, so the chain
                    // continues only if onPageSelected runs for the new page.
                    mHandler.removeMessages(0);

                    int curItem = mViewPager.getCurrentItem();
                    if (mDataList != null) {
                        // Wraps from the last item back to the first; with a null list the current
                        // index is kept.
                        if (curItem == mDataList.size() - 1) {
                            curItem = 0;
                        } else {
                            curItem++;
                        }
                    }
                    mViewPager.setCurrentItem(curItem);
                } else {
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                }
                break;
        }
        return false;
    }

    /**
     * Reads cached list 0 and uses the main-position label; the network result is handed to a
     * FocusPictureCallback bound to this view.
     */
    public void initData() {
        mShowPosition = HOTVIEW_POSITION_MAIN;
        mDataList = ShopDBHelper.getFocusPicture(mContext, 0);
        if (mDataList != null && mDataList.size() > 0 && !mIsHasSetUpData) {
            refreshData();
        }
        System.out.println("mContext=========" + mContext);
        ShopHttpHelper.getFocusPictureData(mContext, false, new FocusPictureCallback(this));
    }

    /**
     * Same sequence for the given id, labelled as the task position and answered through
     * FocusPictureTypeCallback.
     */
    public void initData(int id) {
        mShowPosition = HOTVIEW_POSITION_TASK;
        mDataList = ShopDBHelper.getFocusPicture(mContext, id);
        if (mDataList != null && mDataList.size() > 0 && !mIsHasSetUpData) {
            refreshData();
        }
        System.out.println("mContext=========" + mContext);
        ShopHttpHelper.getFocusPictureData(mContext, id, false, new FocusPictureTypeCallback(this));
    }


    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int position, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // Resetting the count and removing pending ticks before sending a new one keeps a single
        // chain, so a manual swipe gives the new page a full interval.
        mStopMills = 0;
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessage(0);
        changeDotLayout(mContext, position);
    }

    @Override
    public void onSingleTouch() {
        if (mDataList != null && mDataList.size() > 0) {
            // If the first item's clickType is 0, taps are ignored on every page, not just on that
            // item.
            if (Integer.valueOf(0).equals(mDataList.get(0).clickType)) {
                return;
            }
            // The tapped item is the pager's current one, and it needs a non-null clickType to be
            // logged and opened.
            CateItem item = mDataList.get(mViewPager.getCurrentItem());
            if (item != null && item.clickType != null) {
                recordUmengEvent(mShowPosition, item);
                goTargetActivity(item);
            }
        }
    }

    public void setCallback(EmptyDataCallback callback) {
        mCallback = callback;
    }

    /**
     * A non-null view turns on the guest login dialog for clickType 5.
     */
    public void setCurrentActivityRootView(View v) {
        mCurrentActivityView = v;
    }

    public void setDataList(CateItem cateItem, long now) {
        // Reloads through initData(), so the main-position data is read again.
        initData();
    }

    /**
     * Only removes queued ticks; play restarts at the next page selection or refreshData.
     */
    public void stopPlay() {
        mHandler.removeMessages(0);
    }
}
