/*
 * Shows one topic: a header row holds the body, the author, an optional product card built from
 * JSON and the images or a 4:3 video slot, and the replies below come 20 to a page from an adapter
 * over mPostList. initData binds the views, shows the empty state and starts a background load
 * when the network is up; the load threads call back into refreshTopicDetail, refreshNew or
 * getAllTopicReply. A receiver registered in initData and unregistered in onDestroy adds replies
 * posted elsewhere. Replying goes through an inline popup or a separate screen, and mCurPage,
 * mToatlPage and mReplyCount drive page navigation.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import talmero.baobaowd.adapter.TopicReplyAdapter;
import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.data.Order;
import talmero.baobaowd.data.Post;
import talmero.baobaowd.data.Topic;
import talmero.baobaowd.data.User;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.defineview.MenuPopup;
import talmero.baobaowd.defineview.MenuPopup.MenuPopupClickCallback;
import talmero.baobaowd.defineview.ResizeLayout;
import talmero.baobaowd.defineview.ResizeLayout.OnResizeListener;
import talmero.baobaowd.entity.StepItem;
import talmero.baobaowd.expression.ExpressionHelper;
import talmero.baobaowd.expression.MyOnPageChangeListener;
import talmero.baobaowd.expression.MyPagerAdapter;
import talmero.baobaowd.gson.GsonFactory;
import talmero.baobaowd.help.LogFile;
import talmero.baobaowd.interfaces.PopupReplyClickCallback;
import talmero.baobaowd.link.LinkHelper;
import talmero.baobaowd.sinaweibo.SinaWeiboHelper;
import talmero.baobaowd.util.AttachmentHelper;
import talmero.baobaowd.util.BitmapLoader;
import talmero.baobaowd.util.CameraGalleryHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.TopicHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailActivity extends BaseActivity implements View.OnClickListener,
		MenuPopupClickCallback, OnResizeListener, PopupReplyClickCallback {

	private RelativeLayout mBottomLayout;
	private RelativeLayout mVoiceLayout;
	private RelativeLayout mImgLayout;
	private RelativeLayout mFaceLayout;
	public LinearLayout mExpressionLayout;
	private LinearLayout mIndexLayout;
	private ViewPager mViewPager;
	private TextView mGoBoardTv;
	private Typeface priceTypeFace;

	private RelativeLayout mProductRootLay;
	private RelativeLayout mProductInfoLay;
	private ImageView mGoodsImg;
	private TextView mGoodsTitle;
	private TextView mGoodsCurrentPrice;
	private TextView mGoodsPrice;
	private TextView mGoodsBackfees;

	private String mTopicId;
	Topic mTopic;
	ImageView mImgIv;
	private ImageView mShareIv;
	private Button mActivityBackBt;
	private TextView mContentTv;
	private TextView mReadCountTv;
	private TextView mTimeTv;
	private TextView mTitleTv;
	private LinearLayout mMedalLayout;
	private ImageView mLevelIv;
	private TextView mNameTv;
	private ImageView mAvatarIv;
	ListView mListView;
	EditText mEditText;
	TextView mReplyCountTv;
	RelativeLayout mSendLayout;
	List<Post> mPostList;
	Post mPost;
	TopicReplyAdapter mTopicReplyAdapter;
	private MenuPopup mSharePop;
	private ReplyPopup mReplyPop;
	private ResizeLayout mTotalLayout;
	// 空页面的布局文件
	RelativeLayout mNoDataLayout;
	private ImageView mNoDataIv;
	RelativeLayout mReplyCountLayout;
	private MyPagerAdapter myPagerAdapter;

	private ArrayList<GridView> grids;
	/**
	 * Path of the image picked for the bottom-bar reply; null means none is picked, and the image
	 * button uses that to choose between opening the picker and clearing it.
	 */
	String mFilePath;
	String mTempImgPath;

	private int mCount = 10000;
	private ReplyReceiver mReplyReceiver;
	private final int PAGESIZE = 20;
	/**
	 * Page count derived in refreshTopicDetail from the topic's comment count; mCurPage starts at
	 * 1.
	 */
	int mToatlPage;
	int mCurPage = 1;
	User mUser;
	Dialog mDialog;
	Dialog mProgressDialog;
	private boolean notNeed;
	boolean isFirstPageLoad;
	/**
	 * Reply count set from outside through setReplyCount; getNextPage uses it to allow one page
	 * past the computed total.
	 */
	private int mReplyCount;
	Order order;
	private int mLastTop;
	private long mBoardId;
	private LinearLayout mTopVideoLay;
	private String from;
	InputMethodManager inputMethodManager;
	// 将内容部分的图片专门放到一个list里面，而不是用帖子详情的总的图片
	private List<StepItem> mStepItems = new ArrayList<StepItem>();

	private LinearLayout mContentImgLayout;

	/**
	 * List row of the reply being answered in the popup, that is the reply index plus one, because
	 * the header view takes row 0.
	 */
	private int mPosition;

	/**
	 * Whatever the reply box holds, the activity goes through toFinish and its main-screen check.
	 */
	private void back() {
		toFinish();
	}

	/**
	 * 只看楼主
	 */
	Button mChangeLZBt;
	/**
	 * When true, reply loads ask for the topic starter's replies only, and goPage shows a toast
	 * instead of the page dialog.
	 */
	boolean getLzTopicReply;

	final TopicDetailActivity getThis() {
		return this;
	}

	/**
	 * Reloads replies on a background thread, passing the current starter-only flag, so that flag
	 * must be set before the call.
	 */
	final void changeLzOrNormal(final int from) {
		new TopicReplyLoadThread(this, mTopicId, from, getLzTopicReply).start();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Pairs with onPageEnd in onPause so the analytics service counts time spent on this page.
		MobclickAgent.onPageStart("帖子详情"); // 统计页面
	}

	@Override
	public void onPause() {
		super.onPause();

		MobclickAgent.onPageEnd("帖子详情");
	}

	/**
	 * Clears the reply list and shows the empty state until the network load replaces it.
	 */
	private void loadDatabase() {
		refreshNew(new ArrayList<Post>());
	}

	/**
	 * Always empties the list first, so an empty or null result leaves no old replies and shows
	 * the empty-state block.
	 */
	final void refreshNew(List<Post> postList) {
		mPostList.clear();
		if (null != postList && postList.size() > 0) {
			mPostList.addAll(postList);
			mNoDataLayout.setVisibility(View.GONE);
			mReplyCountLayout.setVisibility(View.VISIBLE);
		} else {
			mNoDataLayout.setVisibility(View.VISIBLE);
			mReplyCountLayout.setVisibility(View.GONE);
		}
		mTopicReplyAdapter.notifyDataSetChanged();
	}

	/**
	 * Fills the header row from a loaded topic. Page count rounds up, for example 45 comments
	 * gives 45 / 20 = 2 and a remainder of 5, so 3 pages.
	 */
	final void refreshTopicDetail(Topic td) {
		mToatlPage = td.getCommentCount() / getPageSize();
		if (0 != mTopic.getCommentCount() % getPageSize()) {
			mToatlPage = td.getCommentCount() / getPageSize() + 1;
		}
		// A non-null refer object is an order in JSON; it is parsed with Gson to fill the product
		// card, and tapping the card opens its details.
		if (mTopic.getReferObj() != null) {// 存在主题引用对象
			mProductRootLay.setVisibility(View.VISIBLE);
			String orderObj = mTopic.getReferObj();
			order = GsonFactory.getGsonInstance().fromJson(orderObj,
					Order.class);
			ImageLoader.getInstance().displayImage(order.getPicUrl(),
					mGoodsImg, BaoBaoWDApplication.mOptions);
			mGoodsTitle.setText(order.getTbItemTitle());
			// Item coins are stored in hundredths, so 250 is shown as "2.5".
			mGoodsBackfees.setText(Float.toString(order.getItemCoins() / 100f));
			mGoodsCurrentPrice.setText(order.getItemUpmPrice());
			mGoodsPrice.setText(order.getItemPrice());
			mProductRootLay.setOnClickListener(new OrderDetailClickListener(
					this));
		} else {
			mProductRootLay.setVisibility(View.GONE);
		}
		ArrayList<Attachment> attachmentList = (ArrayList<Attachment>) td
				.getAttachmentList();
		// Finds tags in the body, fills mStepItems from them and the attachments, and returns the
		// text to show.
		String content = ExpressionHelper.findTag(td.getContent(), mStepItems,
				attachmentList);

		mContentTv.setText(ExpressionHelper.getShowexpressionText(getThis(),
				content));

		// Turns URLs in the body into links only when TopicHelper allows it for this content and
		// author.
		boolean needAutoLink = TopicHelper.commodityidNeedAutoLink(td.getContent(), td.getUser());
		
		if (needAutoLink) {
            LinkHelper.extractUrl2Link(mContentTv);
        }
		ToastHelper.setCopyEvent(getThis(), mContentTv);
		mTitleTv.setText(ExpressionHelper.getShowexpressionText(getThis(),
				td.getTitle()));
		mReadCountTv.setText(td.getViewCount() + getString(R.string.read));
		mTimeTv.setText(td.getPostTime());
		User user = td.getUser();
		UserHelper.setUserNameTv(user, this, mNameTv);
		UserHelper.setLevImg(user.getLevel(), mLevelIv);
		BitmapLoader.setMedalLayout(this, mMedalLayout, user.getMedalIdList());
		UserHelper.showUserAvatar(getThis(), user, mAvatarIv);
		// 内容中没有找到标记时，用附件图片填充内容图片列表
		boolean need = content.equals(td.getContent());

		if (need) {
			// A null or empty attachment list leaves mStepItems as it was.
			if (attachmentList != null && attachmentList.size() > 0) {
				if (null == mStepItems) {
					mStepItems = new ArrayList<StepItem>();
				}
				mStepItems.clear();
				for (Attachment attachment : attachmentList) {
					StepItem item = new StepItem();
					item.mImagePath = attachment.getFileUrl();
					mStepItems.add(item);
				}
			}
		}
		// A first attachment ending in .mp4 turns on the video slot and hides the title.
		if (attachmentList != null && attachmentList.size() > 0 &&attachmentList.get(0).getFileUrl().endsWith(".mp4")) {
			mTopVideoLay.setVisibility(View.VISIBLE);
			mTitleTv.setVisibility(View.GONE);
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTopVideoLay.getLayoutParams();
			lp.width = getResources().getDisplayMetrics().widthPixels;
			// Height is three quarters of the screen width, for example 1080 pixels wide gives 810
			// high.
			lp.height = ((getResources().getDisplayMetrics().widthPixels*3)/4);
			mTopVideoLay.setLayoutParams(lp);
		} else {
			mTopVideoLay.setVisibility(View.GONE);
			mTitleTv.setVisibility(View.VISIBLE);
		}
		// getAttachmentList passes every image of the topic and the loaded replies as a second
		// list, next to the topic's own attachments.
		AttachmentHelper.showDetailImgs(this, attachmentList,
				getAttachmentList(), mStepItems, mContentImgLayout, true, user);
		mReplyCountTv.setText(getString(R.string.top_info) + "("
				+ mTopic.getCommentCount() + ")");
		mAvatarIv.setOnClickListener(new PersonCenterClickListener(this,
				user));
	}

	/**
	 * Registers only when no receiver exists, so repeated calls do not register twice; a failure
	 * is logged and not rethrown.
	 */
	private void setReceiver() {
		try {
			if (mReplyReceiver == null) {
				mReplyReceiver = new ReplyReceiver(this);
				IntentFilter intentFilter = new IntentFilter("refresh");
				registerReceiver(mReplyReceiver, intentFilter);
			}
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		}
	}

	@Override
	public void OnResize(int w, int h, int oldw, int oldh) {
	}

	/**
	 * from="notify"通过推送通知进入看帖详情
	 */
	private void toFinish() {
		if (from != null && from.equals("notify")&& !LightDBHelper.getIsMainActivityAlive(getThis())) {//如果是从推送通知进来的，返回时并且主页面没打开，则打开主页面
			Intent mainIntent = new Intent(getThis(), MainActivity.class);
			// NEW_TASK with CLEAR_TOP lets the main screen start from this context and drops any
			// activities stacked above an existing instance.
			mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(mainIntent);
		}
		finish();
	}

	/**
	 * Inline reply to one post: hides the bottom bar, which handleOnDismiss shows again, opens the
	 * reply popup and forces the soft keyboard.
	 */
	public void replyPost(Post post, int position) {
		if (UserHelper.isGusetUser(getThis())) {
			// 游客
			UserHelper.gusestUserGo(getThis());
		} else {
			mBottomLayout.setVisibility(View.GONE);
			// Adds one because the list header takes row 0, for example reply 4 sits at row 5.
			mPosition = position + 1;
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			int first = mListView.getFirstVisiblePosition();
			int last = mListView.getLastVisiblePosition();
			if (position + 1 >= first && position + 1 <= last) {
				mListView.getChildAt(position - first + 1);
				if (position == last) {
					mListView.getChildAt(mListView.getChildCount() - 1);
				}
			}
			// The popup is created once, on first use, and reused; its dismiss callback comes back
			// to this activity.
			if (mReplyPop == null) {
				mReplyPop = new ReplyPopup(this, mListView);
				mReplyPop.setPopupOnClickListener(this);
			}
			mReplyPop.setPost(post);
			mReplyPop.show();
			mEditText.requestFocus();
			// Scrolls the answered reply's row to the top so it stays visible above the keyboard.
			mListView.setSelectionFromTop(position + 1, 0);
			inputMethodManager.showSoftInput(mEditText,
					InputMethodManager.SHOW_FORCED);
		}
	}

	/**
	 * Hides the keyboard and opens the separate reply screen, passing the post as a parcelable
	 * extra.
	 */
	public void replyPost(Post post) {
		if (UserHelper.isGusetUser(getThis())) {
			// 游客
			UserHelper.gusestUserGo(getThis());
		} else {
			inputMethodManager.hideSoftInputFromWindow(
					mEditText.getWindowToken(), 0);
			Intent replyTopicIntent = new Intent(getThis(),
					ReplyTopicActivity.class);
			replyTopicIntent.putExtra("post", post);
			startActivity(replyTopicIntent);
		}
	}

	/**
	 * Collects the topic's attachments first, then each loaded reply's in list order; replies with
	 * no attachments are skipped. Returns null when no topic is set.
	 */
	public ArrayList<Attachment> getAttachmentList() {
		if (null != mTopic) {
			ArrayList<Attachment> attachmentList = new ArrayList<Attachment>();
			if (null != mTopic.getAttachmentList()) {
				attachmentList.addAll(mTopic.getAttachmentList());
			}
			for (int i = 0; i < mPostList.size(); i++) {
				Post post = mPostList.get(i);
				if (null != post.getAttachmentList()) {
					attachmentList.addAll(post.getAttachmentList());
				}
			}
			return attachmentList;
		}
		return null;
	}

	public void setCurPage(int page) {
		this.mCurPage = page;
	}

	/**
	 * Same value as PAGESIZE; both page math paths depend on the two staying equal.
	 */
	public int getPageSize() {
		return 20;
	}

	/**
	 * Goes forward while not on the last computed page. On the last page it goes one further only
	 * when the reply count fills whole pages, for example page 3 of 3 with 60 replies gives 4, but
	 * with 45 it stays 3.
	 */
	public int getNextPage() {
		if (mCurPage != mToatlPage) {
			return mCurPage + 1;
		}
		if (mReplyCount != 0 && mReplyCount % PAGESIZE == 0) {
			return mCurPage + 1;
		}
		return mCurPage;
	}

	/**
	 * Never goes below page 1: page 1 gives 1, page 3 gives 2.
	 */
	public int getPrePage() {
		if (mCurPage >= 2) {
			return mCurPage - 1;
		}
		return mCurPage;
	}

	public boolean getFirstPageLoad() {
		return isFirstPageLoad;
	}

	public void setFirstPageLoad(boolean isFirstPageLoad) {
		this.isFirstPageLoad = isFirstPageLoad;
	}

	public void setReplyCount(int count) {
		this.mReplyCount = count;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return super.dispatchKeyEvent(event);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Consumes the back key so every back press goes through the notification check in
		// toFinish.
		if (keyCode  == KeyEvent.KEYCODE_BACK ){ 
			back();
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	
	}

	/**
	 * Binds all views and listeners, then loads the topic named by the "topicId" extra; without
	 * that extra nothing loads, but the receiver is still registered.
	 */
	@Override
	public void initData() {
		super.initData();
		inputMethodManager = (InputMethodManager) getThis().getSystemService(Context.INPUT_METHOD_SERVICE);
		
		// Most detail views live in this header layout, inflated with no parent, and are looked up
		// on it rather than on the activity.
		View headView = LayoutInflater.from(getThis()).inflate(
				R.layout.topic_detail_head, null);
		mTopVideoLay = (LinearLayout) headView.findViewById(R.id.topic_video_lay);
		mGoBoardTv = (TextView)headView.findViewById(R.id.go_board_tv);
		mLevelIv = (ImageView) headView.findViewById(R.id.level_iv);
		mMedalLayout = (LinearLayout) headView.findViewById(R.id.medal_layout);
		mNoDataIv = (ImageView) headView
				.findViewById(R.id.detail_no_data_img_iv);
		mNoDataLayout = (RelativeLayout) headView
				.findViewById(R.id.detail_no_data_layout);
		mBottomLayout = (RelativeLayout) findViewById(R.id.layout_bottom);
		mChangeLZBt = (Button) headView.findViewById(R.id.listview_head_right_bt);
		mAvatarIv = (ImageView) headView.findViewById(R.id.user_photo);
		mTitleTv = (TextView) headView.findViewById(R.id.info_title_tv);
		mReadCountTv = (TextView) headView.findViewById(R.id.info_read_count_tv);
		mContentTv = (TextView) headView.findViewById(R.id.info_content_tv);
		mContentImgLayout = (LinearLayout) headView
				.findViewById(R.id.detail_content_img_layout);
		mNameTv = (TextView) headView.findViewById(R.id.name_tv);
		mTimeTv = (TextView) headView.findViewById(R.id.time_tv);
		mReplyCountTv = (TextView) headView.findViewById(R.id.reply_count_tv);
		mReplyCountLayout = (RelativeLayout) headView
				.findViewById(R.id.reply_count_part_layout);
		mTotalLayout = (ResizeLayout) findViewById(R.id.total_layout);
		mActivityBackBt = (Button) findViewById(R.id.activity_back_button);
		mProductRootLay = (RelativeLayout) headView.findViewById(R.id.product_root_lay);
		mProductInfoLay = (RelativeLayout) headView.findViewById(R.id.product_info_lay);
		mGoodsImg = (ImageView) headView.findViewById(R.id.goods_img);
		mGoodsTitle = (TextView) headView.findViewById(R.id.goods_title);
		mGoodsBackfees = (TextView) headView.findViewById(R.id.goods_backfees);
		mGoodsCurrentPrice = (TextView) headView.findViewById(R.id.goods_current_price);
		mGoodsPrice = (TextView) headView.findViewById(R.id.goods_price);
		priceTypeFace = Typeface.createFromAsset(getAssets(), "price.OTF");
		// Adds the strike-through flag to the paint so the original price shows crossed out beside
		// the current price.
		mGoodsPrice.getPaint().setFlags(mGoodsPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		mTotalLayout.setOnResizeListener(this);
		mActivityBackBt.setOnClickListener(this);
		mChangeLZBt.setOnClickListener(new LzToggleClickListener(this));
		mListView = (ListView) findViewById(R.id.listview_details);
		mListView.setStackFromBottom(false);
		mSendLayout = (RelativeLayout) findViewById(R.id.button_send);
		mEditText = (EditText) findViewById(R.id.editText);
		mFaceLayout = (RelativeLayout) findViewById(R.id.rlayout_biaoqing);
		mVoiceLayout = (RelativeLayout) findViewById(R.id.voice_rlayout);
		mImgLayout = (RelativeLayout) findViewById(R.id.rlayout_btpicture);
		mImgIv = (ImageView) findViewById(R.id.imageView2);
		mPostList = new ArrayList<Post>();

		// The adapter keeps a reference to mPostList, so later changes to that list appear after
		// notifyDataSetChanged.
		mTopicReplyAdapter = new TopicReplyAdapter(mPostList, getThis());
		mTopicReplyAdapter.setBeginShowPage(mCurPage);
		// The header is added before setAdapter, which older Android versions require.
		mListView.addHeaderView(headView);
		mListView.setAdapter(mTopicReplyAdapter);
		mListView.setCacheColorHint(Color.TRANSPARENT);
		mUser = UserHelper.getUser();
		mEditText.setOnClickListener(new HideExpressionClickListener(this));
		mIndexLayout = (LinearLayout) findViewById(R.id.biaoqing_index);
		mExpressionLayout = (LinearLayout) findViewById(R.id.biaoqing_main);
		mViewPager = (ViewPager) findViewById(R.id.myviewpager);
		mViewPager.setOnPageChangeListener(new MyOnPageChangeListener(
				mIndexLayout));
		grids = ExpressionHelper.getGridViews(getThis(), mIndexLayout,
				mEditText);
		myPagerAdapter = new MyPagerAdapter(grids);
		mViewPager.setAdapter(myPagerAdapter);
		// 设置监听
		mImgLayout.setOnClickListener(this);
		mFaceLayout.setOnClickListener(new ExpressionToggleClickListener(this));
		mVoiceLayout.setOnClickListener(this);
		mGoBoardTv.setOnClickListener(new EmptyClickListener(this));
		mSendLayout.setOnClickListener(new SendReplyClickListener(this));
		mShareIv = (ImageView) findViewById(R.id.share_iv);
		mShareIv.setOnClickListener(this);
		if (getIntent() != null
				&& getIntent().getStringExtra("topicId") != null) {
			mTopicId = getIntent().getStringExtra("topicId");
			mBoardId = getIntent().getLongExtra("BoardId", 0);
			mTopic = new Topic();
			from = getIntent().getStringExtra("from");
			// The go-to-board text shows only when the caller passes "MainFragment" as the source.
			if(from != null && from.equals("MainFragment")){
				mGoBoardTv.setVisibility(View.VISIBLE);
				mGoBoardTv.setText("");
			}
			if (mTopic != null) {
				loadDatabase();
			}
			// A status above zero counts as connected; otherwise only a toast is shown and the
			// empty state stays.
			if (NetworkStatus.getNetWorkStatus(getThis()) > 0) {
				new TopicDetailLoadThread(this, mTopicId).start();
			} else {
				Toast.makeText(getThis(), getString(R.string.network_error),
						Toast.LENGTH_SHORT).show();
			}
		}
		setReceiver();
	}
	/**
	 * Called when the reply popup closes: focus moves to the bottom bar so the edit box loses it,
	 * the bar hidden by replyPost comes back and the expression panel is closed.
	 */
	@Override
	public void handleOnDismiss() {
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		mBottomLayout.setFocusable(true);
		mBottomLayout.setFocusableInTouchMode(true);
		mBottomLayout.requestFocus();
		mEditText.clearFocus();
		if (mBottomLayout != null) {
			mBottomLayout.setVisibility(View.VISIBLE);
		}
		mExpressionLayout.setVisibility(View.GONE);
	}

	/**
	 * The image button toggles: with no image picked it opens the camera or gallery chooser,
	 * otherwise it clears the pick and restores the button icon.
	 */
	private void handleImageBTOnclick() {
		if (UserHelper.isGusetUser(getThis())) {
			UserHelper.gusestUserGo(getThis());
		} else {
			if (mFilePath == null) {
				ToastHelper.chooseImgDialog(getThis(),
						new ChooseImgListener(this));
			} else {
				mFilePath = null;
				mImgIv.setImageResource(R.drawable.chat_image_send_bt);
			}
		}
	}

	public void fav() {
		new FavTopicThread(this, mTopic).start();
	}

	@Override
	public void handleFavorOnClick() {
		fav();
	}

	/**
	 * Unlike refreshNew, an empty or null result keeps the old replies in the list while still
	 * showing the empty-state block.
	 */
	public void getAllTopicReply(List<Post> postList) {
		if (null != postList && postList.size() > 0) {
			mPostList.clear();
			mPostList.addAll(postList);
			mNoDataLayout.setVisibility(View.GONE);
			mReplyCountLayout.setVisibility(View.VISIBLE);

		} else {
			mNoDataLayout.setVisibility(View.VISIBLE);
			mReplyCountLayout.setVisibility(View.GONE);
		}
		mTopicReplyAdapter.notifyDataSetChanged();
	}

	/**
	 * Opens the share menu only for a signed-in user when a topic exists and the share URL prefix
	 * is non-empty; the menu is told whether the topic is a favorite (isFav 1) and whether login
	 * type is 2.
	 */
	private void handleOnShareOnClick() {
		if (UserHelper.isGusetUser(getThis())) {
			UserHelper.gusestUserGo(getThis());
		} else {
			if (mTopic != null
					&& LightDBHelper.getTopicDetailPrefix(getThis()) != null
					&& !LightDBHelper.getTopicDetailPrefix(getThis()).equals(
							"")) {
				if (mSharePop == null) {
					mSharePop = new MenuPopup(this, mListView);
					mSharePop.setOnClickListener(this);
				}
				boolean loginWeibo = LightDBHelper.getLoginType(getThis()) == 2 ? true
						: false;
				mSharePop
						.show(mTopic.getIsFav() == 1 ? true : false,
								loginWeibo, true);
			}
		}
	}

	private void handleOnVoickOnClick() {
		if (UserHelper.isGusetUser(getThis())) {
			UserHelper.gusestUserGo(getThis());
		} else {
			ToastHelper.showSpeechDialog(getThis(), mEditText, null);
		}
	}

	/**
	 * Listens for the "refresh" broadcast and acts on the byte extra refreshType; any other value
	 * is ignored.
	 */
	public class ReplyReceiver extends BroadcastReceiver {

		private final TopicDetailActivity activity;

		public ReplyReceiver(TopicDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			byte refreshType = intent
					.getByteExtra("refreshType", (byte) 0);
			// Type 15 adds the reply in the "post" extra at the end and scrolls to it; with the
			// header at row 0, three replies take rows 1 to 3, so selecting the list size lands on
			// the last one.
			if (refreshType == 15) {
				final Post post = (Post) intent
						.getParcelableExtra("post");
				activity.mPostList.add(post);
				activity.mTopicReplyAdapter.notifyDataSetChanged();
				activity.mNoDataLayout.setVisibility(View.GONE);
				activity.mReplyCountLayout.setVisibility(View.VISIBLE);
				activity.mListView.setSelection(activity.mPostList.size());
			} else if (refreshType == 23) {
				// Type 23 reloads the current user into the enclosing activity's mUser.
				mUser = UserHelper.getUser();
			}
		}
	}

	/**
	 * Builds the share URL from the stored prefix, the topic id and ".html", then picks the target
	 * by menu position from 2 to 6; any other position does nothing here.
	 */
	@Override
	public void handleShareOnClick(int position) {
		String shareUrl = LightDBHelper.getTopicDetailPrefix(getThis())
				+ mTopic.getTopicId() + ".html";
		if (position == 2) {
			bshareToQQFriend(mTopic.getTitle(), mTopic.getContent(), shareUrl,
					"http://img.example/icon/share_logo.png");
		} else if (position == 3) {
			bshareToQQSpace(mTopic.getTitle(), mTopic.getContent(), shareUrl,
					"http://img.example/icon/share_logo.png");
		} else if (position == 4) {
			SinaWeiboHelper.share(this, mTopic.getTitle(), shareUrl);
		} else if (position == 5) {
			bshareWeixin(mTopic.getTitle(), mTopic.getContent(), shareUrl,
					false);
		} else if (position == 6) {
			bshareWeixin(mTopic.getTitle(), mTopic.getContent(), shareUrl, true);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The template inflates the layout into this activity; the soft input mode is then set so
		// the window resizes for the keyboard.
		getTemplate().doInActivity(this, R.layout.topic_detail_activity);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mReplyReceiver != null) {
			unregisterReceiver(mReplyReceiver);
			mReplyReceiver = null;
		}
	}

	/**
	 * A result goes to the reply popup while it is showing, otherwise to the bottom-bar image
	 * handler, which returns the new picked path.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (mReplyPop != null && mReplyPop.isShowing()) {
			mReplyPop.handleOnActivityForResult(requestCode, resultCode, data);
		} else {
			mFilePath = CameraGalleryHelper.handleReplyResult(getThis(),
					requestCode, resultCode, data, mTempImgPath, mImgIv,
					mFilePath);
		}
	}

	/**
	 * Returns an empty string and 0 for the board id when no topic is set.
	 */
	public String getTopicId() {
		return mTopic == null ? "" : mTopic.getTopicId();
	}

	public long getBoardId() {
		return mTopic == null ? 0 : mTopic.getBoardId();
	}

	public boolean isGetLzTopicReply() {
		return getLzTopicReply;
	}

	public void setBeginShowPage(int beginShowPage) {
		mTopicReplyAdapter.setBeginShowPage(beginShowPage);
	}

	/**
	 * The page dialog gets a message filled with the current and total page numbers; its listener
	 * does the jump.
	 */
	public void goPage() {
		if (getLzTopicReply) {
			ToastHelper.show(getThis(), getString(R.string.should_lz));
		} else {
			String gopage = String.format(getString(R.string.now_page),
					mCurPage, mToatlPage);
			ToastHelper.showGoPageDialog(getThis(), gopage,
					new GoPageDialogListener(this));
		}
	}

	@Override
	public void handleOnImageOnClick() {
	}

	@Override
	public void handleOnVoiceOnClick() {
	}

	@Override
	public void handleSwitchPageOnClick() {
		goPage();
	}

	/**
	 * Dispatches only the buttons that were given this activity as their listener; the others have
	 * their own listener classes.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.activity_back_button:// 返回按钮
			back();
			break;
		case R.id.rlayout_btpicture:
			handleImageBTOnclick();
			break;
		case R.id.share_iv:
			handleOnShareOnClick();
			break;
		case R.id.voice_rlayout:
			handleOnVoickOnClick();
			break;
		}
	}
}
