/*
 * Shows one board's topic list: a TopicsFragment fills the content frame, and a right-side drawer
 * holds a header with the board's name, description, icon, up to three moderator avatars, a follow
 * button and three sort tabs. initData must run first: it finds the drawer views, reads the Board
 * from the launching intent and then calls initHeader, which builds the header and adds it to the
 * drawer list. mOrderType is the shared sort state, read by changeOrderType and getOrderType.
 * Broadcasts sent by changeBoardStatusBroadcast with action "refresh" reach RefreshReceiver once
 * setReceiver has registered it, and the receiver forwards topics to the fragment.
 */
package talmero.shop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.umeng.analytics.MobclickAgent;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.data.Board;
import talmero.baobaowd.data.Topic;
import talmero.baobaowd.data.User;
import talmero.baobaowd.help.LogFile;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.fragment.TopicsFragment;

import java.util.List;

/**
 * 帖子列表activity
 *
 */
@Deprecated
public class NewTopicsActivity extends BaseActivity {
    /*
     * 菜单栏TextView
     */
    private TextView mNameTv;
    /**
     * 版主layout
     */
    private RelativeLayout mModeratorLayout;
    /*
     * 版块描述，版块图标
     */
    private TextView mDetailTv;
    /**
     * Board icon, loaded in initHeader from the first attachment's URL and drawn rounded.
     */
    private ImageView mBoardIv;
    /**
     * 按钮关注
     */
    Button mAttentionBt;
    /**
     * 按回复时间排序
     */
    private RelativeLayout mReplyOrderLayout;
    /**
     * Text of the reply-order tab; changeOrderType turns it blue when mOrderType is 1 and grey
     * otherwise.
     */
    private TextView mReplyOrderTv;

    /**
     * 按发表时间排序
     */
    private RelativeLayout mSendOrderLayout;
    /**
     * Text of the send-time tab; changeOrderType turns it blue when mOrderType is 2.
     */
    private TextView mSendOrderTv;

    /**
     * 按精华排序
     */
    private RelativeLayout mMarrowOrderLayout;
    /**
     * Text of the marrow tab; changeOrderType turns it blue when mOrderType is 3.
     */
    private TextView mMarrowOrderTv;

    /**
     * 新帖子提醒
     */
    private RelativeLayout mMsgNewLayout;
    /**
     * 新帖子数量
     */
    private TextView mNewestToastCountTv;
    /**
     * 版主头像
     */
    private ImageView mModeratorIv1;
    /**
     * 版主头像
     */
    private ImageView mModeratorIv2;

    /**
     * 版主头像
     */
    private ImageView mModeratorIv3;

    /**
     * 刷新receiver
     */
    private RefreshReceiver mRefreshReceiver;

    /**
     * 1 顶贴排序<br>
     * 2 发表时间排序<br>
     * 3 精华贴
     */
    int mOrderType = 1;
    /**
     * 当前版块
     */
    Board mBoard;
    /**
     * 帖子列表
     */
    TopicsFragment mTopicsFragment;

    /**
     * 设置用户头像
     */
    final void setUserAvatar(List<User> moderatorList) {
        // A null list hides the whole moderator row; an empty list still shows the row but loads
        // no avatar.
        if (moderatorList == null) {
            mModeratorLayout.setVisibility(View.GONE);
        } else {
            mModeratorLayout.setVisibility(View.VISIBLE);
            // Only indexes 0 to 2 have an image view, so with five moderators the first three are
            // shown and entries 3 and 4 are passed over.
            for (int i = 0; i < moderatorList.size(); i++) {
                if (i == 0) {
                    /*** 版主头像 ***/
                    UserHelper.showUserAvatar(this, moderatorList.get(i), mModeratorIv1);
                } else if (i == 1) {
                    UserHelper.showUserAvatar(this, moderatorList.get(i), mModeratorIv2);
                } else if (i == 2) {
                    UserHelper.showUserAvatar(this, moderatorList.get(i), mModeratorIv3);
                }
            }
        }
    }

    /**
     * Sends a system broadcast with action "refresh", a byte refreshType and the Board;
     * RefreshReceiver below reads only refreshType and a "topic" extra.
     */
    public static void changeBoardStatusBroadcast(Context context, byte refreshType, Board bd) {
        Intent mIntent = new Intent();
        mIntent.setAction("refresh");
        mIntent.putExtra("refreshType", refreshType);
        mIntent.putExtra("Board", bd);
        context.sendBroadcast(mIntent);
    }

    // 用于切换侧滑菜单关闭与打开
    private ActionBarDrawerToggle mDrawerToggle;
    // 表示滑动菜单根布局
    private DrawerLayout mDrawerLayout;
    // 表示滑动菜单里显示的内容
    private ListView mDrawerListView;

    /**
     * Toggles the right-hand drawer, so mDrawerLayout must already be set by initData.
     */
    public void changeDrawerLayoutStatus() {
        if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            mDrawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * 改变排序时各个控件颜色背景
     */
    public void changeOrderType() {
        // Exactly one tab is highlighted with blue text on the f3f2ee background, while the other
        // two get grey text on white; a value outside 1 to 3 leaves all colours as they were.
        if (mOrderType == 1) {
            mReplyOrderTv.setTextColor(getResources().getColor(R.color.font_blue));
            mSendOrderTv.setTextColor(getResources().getColor(R.color.font_grey_b));
            mMarrowOrderTv.setTextColor(getResources().getColor(R.color.font_grey_b));
            mReplyOrderLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg_f3f2ee));
            mSendOrderLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg_ffffff));
            mMarrowOrderLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg_ffffff));
        } else if (mOrderType == 2) {
            mReplyOrderTv.setTextColor(getResources().getColor(R.color.font_grey_b));
            mSendOrderTv.setTextColor(getResources().getColor(R.color.font_blue));
            mMarrowOrderTv.setTextColor(getResources().getColor(R.color.font_grey_b));
            mReplyOrderLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg_ffffff));
            mSendOrderLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg_f3f2ee));
            mMarrowOrderLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg_ffffff));
        } else if (mOrderType == 3) {
            mReplyOrderTv.setTextColor(getResources().getColor(R.color.font_grey_b));
            mSendOrderTv.setTextColor(getResources().getColor(R.color.font_grey_b));
            mMarrowOrderTv.setTextColor(getResources().getColor(R.color.font_blue));
            mReplyOrderLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg_ffffff));
            mSendOrderLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg_ffffff));
            mMarrowOrderLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg_f3f2ee));
        }
    }

    public Board getBoard() {
        return mBoard;
    }

    /**
     * Dereferences mBoard, so this fails if called before initData assigns it.
     */
    public Long getBoardId() {
        return mBoard.getBoardId();
    }

    public int getOrderType() {
        return mOrderType;
    }

    @Override
    public void initData() {
        // The drawer list must be found before initHeader, which adds its header view to it.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerListView = (ListView) findViewById(R.id.right_drawer);
        mDrawerListView.setCacheColorHint(Color.TRANSPARENT);
        // Alpha 230 of 255 leaves the drawer list background about 90 percent opaque.
        mDrawerListView.getBackground().setAlpha(230);
        // 设置DrawerLayout的阴影，这个阴影是当菜单滑出的时候主内容区域显示的
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.END);
        // 实例化ActionBarDrawerToggle
        mDrawerToggle = new TopicsDrawerToggle(NewTopicsActivity.this, this, mDrawerLayout);
        // 设置监听
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // Read under the key "Board", the same key changeBoardStatusBroadcast uses; if the extra
        // is absent this is null and the next lines throw.
        mBoard = getIntent().getParcelableExtra("Board");
        // initHeader needs mBoard, so it runs only after the extra is read.
        initHeader();
        setUserAvatar(mBoard.getMasterList());
        mDetailTv.setText(mBoard.getBoardDesc());
        mNameTv.setText(mBoard.getBoardName());
        // The fragment goes into content_frame; commit is asynchronous, so the fragment may not be
        // attached when initData returns.
        mTopicsFragment = new TopicsFragment();
        FragmentTransaction fragmentTrsansaction = getSupportFragmentManager().beginTransaction();
        fragmentTrsansaction.replace(R.id.content_frame, mTopicsFragment);
        fragmentTrsansaction.commit();
        // The detail thread starts only when NetworkStatus reports a positive status; offline, the
        // header keeps the data from the intent.
        if (NetworkStatus.getNetWorkStatus(this) > 0) {
            BoardDetailThread boardDetailThread = new BoardDetailThread(this, mBoard);
            boardDetailThread.start();
        }
    }

    public void initHeader() {
        // Inflated without a parent because the view is later added to the list as a header.
        View headerView = LayoutInflater.from(this).inflate(R.layout.listitem_boardlist_header, null);
        View topLayout = headerView.findViewById(R.id.top_ll);
        topLayout.getBackground().setAlpha(230);
        mNameTv = (TextView) headerView.findViewById(R.id.categoryname);
        mDetailTv = (TextView) headerView.findViewById(R.id.categorydetail);
        mBoardIv = (ImageView) headerView.findViewById(R.id.category_member_imageview1);
        mAttentionBt = (Button) headerView.findViewById(R.id.boarddetail_attention_bt);
        mReplyOrderTv = (TextView) headerView.findViewById(R.id.topicsreplyorder);
        mSendOrderTv = (TextView) headerView.findViewById(R.id.topicssendorder);
        mMarrowOrderTv = (TextView) headerView.findViewById(R.id.topicsmarroworder);
        mNewestToastCountTv = (TextView) headerView.findViewById(R.id.msg);
        mModeratorIv1 = (ImageView) headerView.findViewById(R.id.category_member_imageview2);
        mModeratorIv2 = (ImageView) headerView.findViewById(R.id.category_member_imageview3);
        mModeratorIv3 = (ImageView) headerView.findViewById(R.id.category_member_imageview4);
        mReplyOrderLayout = (RelativeLayout) headerView.findViewById(R.id.topicsreplyorderlayout);
        mSendOrderLayout = (RelativeLayout) headerView.findViewById(R.id.topicssendorderlayout);
        mMarrowOrderLayout = (RelativeLayout) headerView.findViewById(R.id.topicsmarroworderlayout);
        mMsgNewLayout = (RelativeLayout) headerView.findViewById(R.id.msg_layout);
        mModeratorLayout = (RelativeLayout) headerView.findViewById(R.id.moderator_layout);
        mModeratorLayout.setOnClickListener(new OpenDrawerClickListener(this));
        List<Attachment> attachments = mBoard.getAttachmentList();
        // RoundedBitmapDisplayer(360) gives a 360-pixel corner radius, and RGB_565 stores 2 bytes
        // per pixel with no alpha; the default board image covers loading, empty URI and failure.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_board_img)
                .showImageForEmptyUri(R.drawable.default_board_img).showImageOnFail(R.drawable.default_board_img).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED).displayer(new RoundedBitmapDisplayer(360))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        // Only the first attachment is used; with a null or empty list an empty URI is passed so
        // the empty-URI placeholder is shown.
        if (attachments != null && attachments.size() > 0) {
            Attachment attach = attachments.get(0);
            ImageLoader.getInstance().displayImage(attach.getFileUrl(), mBoardIv, options);
        } else {
            ImageLoader.getInstance().displayImage("", mBoardIv, options);
        }
        // An attention value of 1 selects the not_attention drawable and any other value selects
        // has_attention.
        if (mBoard.getAttention() == 1) {
            mAttentionBt.setBackgroundResource(R.drawable.img_user_not_attention);
        } else {
            mAttentionBt.setBackgroundResource(R.drawable.img_user_has_attention);
        }
        mAttentionBt.setOnClickListener(new AttentionClickListener(this));
        mReplyOrderLayout.setOnClickListener(new OrderTypeOneClickListener(this));
        mSendOrderLayout.setOnClickListener(new OrderTypeTwoClickListener(this));
        mMarrowOrderLayout.setOnClickListener(new OrderTypeThreeClickListener(this));
        mMsgNewLayout.setOnClickListener(new CloseDrawerClickListener(this));
        // The header is added before the adapter is set, as older ListView versions require.
        mDrawerListView.addHeaderView(headerView);
        mDrawerListView.setAdapter(null);
        // Applies the tab colours for the starting mOrderType of 1.
        changeOrderType();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTemplate().doInActivity(this, R.layout.activity_new_topics_list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume, so each visible period is counted once.
        MobclickAgent.onPageEnd("帖子模块");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("帖子模块");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Reached from RefreshReceiver for refresh type 8.
     */
    public void refreshAllNew() {
    }

    public void setMenuTopTv(String boardName) {
        // A null or empty name is ignored and the current title stays.
        if (!TextUtils.isEmpty(boardName)) {
            mNameTv.setText(boardName);
        }
    }

    /**
     * The null check keeps at most one receiver registered at a time; any failure is written by
     * LogFile instead of being thrown.
     */
    public void setReceiver() {
        try {
            if (mRefreshReceiver == null) {
                mRefreshReceiver = new RefreshReceiver();
                IntentFilter mFilter = new IntentFilter();
                mFilter.addAction("refresh");
                registerReceiver(mRefreshReceiver, mFilter);
            }
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        }
    }

    /**
     * Clearing the field lets setReceiver register again, and a second call does nothing.
     */
    public void unRegisterReceiver() {
        if (mRefreshReceiver != null) {
            unregisterReceiver(mRefreshReceiver);
            mRefreshReceiver = null;
        }
    }

    /**
     * Inner class so it can reach mTopicsFragment, which must already be created by initData when
     * a broadcast arrives.
     */
    public class RefreshReceiver extends BroadcastReceiver
    {
    	public RefreshReceiver()
    	{
    		super();
    	}
    	@Override
    	public void onReceive(final Context context, Intent intent)
    	{
    		// 14 新帖子，16 帖子收藏，8 全部刷新
    		byte refreshType = intent.getByteExtra("refreshType", (byte) 0);
    		// A missing refreshType defaults to 0, which matches no branch and is ignored; 14
    		// passes a new topic to the fragment and 16 a favourited one.
    		if (refreshType == 14)
    		{
    			final Topic topic = intent.getParcelableExtra("topic");
    			mTopicsFragment.sendNewTopic(topic);
    		}
    		else if(refreshType == 16){
    			final Topic topic = intent.getParcelableExtra("topic");
    			mTopicsFragment.topicFav(topic);
    		}else if(refreshType == 8){
    			// Type 8 carries no topic and only calls refreshAllNew.
    			refreshAllNew();
    		}
    	}
    }
}
