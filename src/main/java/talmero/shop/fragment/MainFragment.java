/*
 * Runs the shop home screen: a waterfall goods list whose header holds a vertical ad pager, hot
 * pictures, welfare and album sections and entry buttons, with a floating search bar, floating
 * menu and back-to-top button over it. onCreateView inflates and wires the views once into the
 * cached mRoot, and onActivityCreated then runs initData once, which shows goods cached by
 * ShopDBHelper and requests page data over the network. doClassList replaces the goods with a
 * first page and doAddClassList appends further pages; both keep only items whose xType is 3 and
 * track the next page index and whether more can load. Scroll callbacks compare the header's
 * position with dimension resources to toggle the floating views, and mADHandler drives ad
 * rotation scheduled by refreshADs.
 */
package talmero.shop.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huewu.pla.lib.internal.PLA_AbsListView;
import com.umeng.analytics.MobclickAgent;

import talmero.baobaowd.adapter.WaterFallListAdapter;
import talmero.baobaowd.data.Notice;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.db.ShopDBHelper;
import talmero.baobaowd.defineview.AlbumListView;
import talmero.baobaowd.defineview.FloatMenuView;
import talmero.baobaowd.defineview.HotPicView;
import talmero.baobaowd.defineview.SeletcMainBGDialog;
import talmero.baobaowd.defineview.SeletcMainBGDialog.selectedCallback;
import talmero.baobaowd.defineview.WelfareView3;
import talmero.baobaowd.defineview.pager.ADsPagerAdapter;
import talmero.baobaowd.defineview.pager.VerticalViewPager;
import talmero.baobaowd.defineview.xlistview.WaterFallListView;
import talmero.baobaowd.defineview.xlistview.WaterFallListView.OnLoadMoreListener;
import talmero.baobaowd.defineview.xlistview.WaterFallListView.OnRefreshListener;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.ADHelper;
import talmero.baobaowd.util.BindHelper;
import talmero.baobaowd.util.GobalConstants.URL;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;
import talmero.shop.activity.CommunityActivity;
import talmero.shop.activity.GoldMallActivity;
import talmero.shop.activity.GoodsListActivity;
import talmero.shop.activity.HtmlActivity;
import talmero.shop.activity.PphActivity;
import talmero.shop.activity.RankActivity;
import talmero.shop.activity.ShopSpecialTopicDetailActivity;
import talmero.shop.activity.ShopSpecialTopicListActivity;
import talmero.shop.activity.ShowScanResultActivity;
import talmero.shop.activity.TaskActivity;
import talmero.shop.activity.ZheQuOneYuanBuyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the click, scroll, dialog-selection, load-more and refresh listener, so the
 * list, header buttons and dialog all report to this one object.
 */
public class MainFragment extends Fragment implements View.OnClickListener, PLA_AbsListView.OnScrollListener,
        selectedCallback ,OnLoadMoreListener, OnRefreshListener {

	private Activity mActivity;

	private View mRoot;

	/**
	 * Handed to the adapter only when the adapter is created in initView or refreshInitData, so
	 * setCurrentActivityRootView must run before that to reach it.
	 */
	private View mCurrentActivityView;

	/**
	 * Keeps initData to one run per fragment instance, even when the view is rebuilt and
	 * onActivityCreated fires again.
	 */
	private boolean mInit = false;

	/**
	 * The adapter is built with this list, and the code changes it in place with clear and add and
	 * then calls notifyDataSetChanged.
	 */
	List<CateItem> mGoodsList = new ArrayList<CateItem>();
	WaterFallListAdapter mWaterFallListAdapter;
	/**
	 * The static initializer calls getHandler while mHandler is still null, so a Handler is
	 * created when the class loads.
	 */
	private static Handler mHandler= getHandler();

	private ImageView mShopCarImageView;

	// 定义ListView
	WaterFallListView mCustomListView;

	private RelativeLayout main_fragment_module_qiandao_lay;
	private ADsPagerAdapter mADsPagerAdapter;
	View shop_scan_pop_lay;
	private TextView mNoticeTv;
	VerticalViewPager mViewPager;
	private View headerView;
	private RelativeLayout mBgLay;
	HotPicView mHotPicView;
	private AlbumListView mAlbumListView;
	private WelfareView3 welfareview3;

	/**
	 * Next page to request: onRefresh sets it to 1, doClassList sets it to 2 after a first page
	 * arrives, and doAddClassList adds one per non-empty page.
	 */
	int mCurrentPageIndex = 1;
	/**
	 * A response with fewer raw items than this is taken as the last page.
	 */
	private int mPageSize = 30;
	String mCategoryId = URL.MAIN_HIGHLESTID;
	private View albumHeaderView;

	private View mFloatSearchView;

	/**
	 * Read and cleared in doClassList, which scrolls the list after reloading while it is true.
	 */
	boolean isMenuItemSelected = false;

	FloatMenuView mFloatMenu;
	List<Notice> mAdList;

	private SeletcMainBGDialog mSeletcMainBGDialog;
	ImageView goodslist_to_top;

	private ImageView mGoldMallNewDot;

	private ImageView mQianDaoNewDot;
	
	/**
	 * Appends a further page. A null or empty page turns load-more off and leaves the page index
	 * unchanged; otherwise the index goes up by one, only items with xType 3 are added, and
	 * load-more depends on the raw page size.
	 */
	final void doAddClassList(List<CateItem> categories) {
		
		if(categories==null||categories.size()<=0){
			mCustomListView.setCanLoadMore2(false);
		}else {
			mCurrentPageIndex++;
			if (mGoodsList == null) {
				mGoodsList = new ArrayList<CateItem>();
			}
			for(CateItem item:categories){
				// xType is boxed, so the null test must come first or the comparison with 3 would
				// throw on unboxing.
				if(item.xType==null)
					continue;
				if(item.xType!=3){
					continue;
				}
				mGoodsList.add(item);
			}
			
			// Counts the unfiltered page: 30 items of which 12 have xType 3 adds 12 and keeps
			// load-more on, while 18 items turns it off.
			if(categories.size() < mPageSize){
				mCustomListView.setCanLoadMore2(false);		
			}else {
				mCustomListView.setCanLoadMore2(true);
			}
		}
		mWaterFallListAdapter.notifyDataSetChanged();

	}
	
	/**
	 * Replaces the list with a fresh first page. A null or empty page leaves the current items and
	 * the load-more state as they were, so cached goods stay visible.
	 */
	final void doClassList(List<CateItem> categories) {
		
		if(categories!=null&&categories.size()>0){
			if (mGoodsList == null) {
				mGoodsList = new ArrayList<CateItem>();
			}
			// 先清空数据
			mGoodsList.clear();
			mCurrentPageIndex=2;
			for(CateItem item:categories){
				if(item.xType==null)
					continue;
				if(item.xType!=3){
					continue;
				}
				mGoodsList.add(item);
			}
			if(categories.size() < mPageSize){
				mCustomListView.setCanLoadMore2(false);
			}else {
				mCustomListView.setCanLoadMore2(true);
			}
		}
		mWaterFallListAdapter.notifyDataSetChanged();
		// searchHeight is the float head height plus the floating search bar's bottom; if the
		// header ends above it, the list scrolls by the difference plus one pixel, e.g. header
		// bottom 100 and searchHeight 250 gives -149.
		if(isMenuItemSelected){
			int searchHeight=getActivity().getResources().getDimensionPixelOffset(R.dimen.float_head_height)+mFloatSearchView.getBottom();
			if(headerView.getBottom()<searchHeight){
				isMenuItemSelected=false;
				mCustomListView.smoothScrollBy(headerView.getBottom()-searchHeight+1, 0);
			}
		}
	}

	/**
	 * Creates the shared Handler on first call and returns the same one afterwards.
	 */
	public static Handler getHandler() {
		if (mHandler == null) {
			mHandler= new Handler();
		}
		return mHandler;
	}



	/**
	 * Requests page mCurrentPageIndex of mCategoryId with the user's uid and token; offline it
	 * only shows a toast, and results go to MainCateCallback.
	 */
	final void getHighlestData() {
		if (!Utils.isNetAvailable(getActivity())) {
			ToastHelper.show(getActivity(),
					getActivity().getResources().getString(R.string.no_net));
			return;
		}
		ShopHttpHelper.getHighlestData(getActivity(), true,mCategoryId,
				mCurrentPageIndex, mPageSize, UserHelper.getUser().getUid(),
				UserHelper.getUser().getToken(),new MainCateCallback(this));
	}

	/**
	 * Maps clickType to a screen: 1, 2 and 3 pass cateId as "data1" (0 when null) and the title as
	 * "data" (empty when null); 4 opens HtmlActivity with url, title and share image; any other
	 * value starts nothing.
	 */
	private void goTargetActivity(CateItem cateItem) {
		int clickType = cateItem.clickType;
		if (cateItem == null || cateItem.clickType == null)
			return;
		Intent intent = null;

		switch (clickType) {
			case 1:
				intent = new Intent(getActivity(),
						ShopSpecialTopicListActivity.class);
				intent.putExtra("data1", cateItem.cateId == null ? 0
						: cateItem.cateId);
				intent.putExtra("data", cateItem.pageTitle == null ? ""
						: cateItem.pageTitle);
				break;
			case 2:
				intent = new Intent(getActivity(),
						ShopSpecialTopicDetailActivity.class);
				intent.putExtra("data1", cateItem.cateId == null ? 0
						: cateItem.cateId);
				intent.putExtra("data", cateItem.pageTitle == null ? ""
						: cateItem.pageTitle);
				break;
			case 3:
				intent = new Intent(getActivity(), GoodsListActivity.class);
				intent.putExtra("data1", cateItem.cateId == null ? 0
						: cateItem.cateId);
				intent.putExtra("data", cateItem.pageTitle == null ? ""
						: cateItem.pageTitle);
				break;
			case 4:
				intent = new Intent(getActivity(), HtmlActivity.class);
				intent.putExtra("url", cateItem.clickUrl == null ? ""
						: cateItem.clickUrl);
				intent.putExtra("title", cateItem.pageTitle == null ? ""
						: cateItem.pageTitle);
				intent.putExtra("shareImageUrl", cateItem.pic == null ? ""
						: cateItem.pic);

				break;
			default:
				break;
		}

		if (intent != null) {
			getActivity().startActivity(intent);
		}
	}

	/**
	 * The dialog is built on first use with this fragment as its selection callback, then reused
	 * on each later call.
	 */
	private void handleBgClick() {
		if(mSeletcMainBGDialog==null){    
			mSeletcMainBGDialog =new SeletcMainBGDialog(getActivity(), R.style.Dialog);
			mSeletcMainBGDialog.setSelectedCallback(this);
		}	
		mSeletcMainBGDialog.show();
	}

	private void handleGoScanHelpClick() {
		Intent intent = new Intent(getActivity(), HtmlActivity.class);
		intent.putExtra("url", URL.YOYOBASE + "/doc/fanligo_qrcode.html");
		intent.putExtra("title", getResources().getString(
				R.string.html_scan_help_title));
		startActivity(intent);
	}

	/**
	 * The ad list is created before the adapter so both share it, then refreshADs fills it.
	 */
	private void initViewPager() {
		mAdList = new ArrayList<Notice>();
		mADsPagerAdapter = new ADsPagerAdapter(mAdList, this.getActivity());
		mViewPager.setAdapter(mADsPagerAdapter);
		refreshADs();
	}

	/**
	 * Shows ads from ADHelper when it has any, otherwise starts MainAdThread if online; then with
	 * more than one ad it appends a copy of the first and schedules rotation.
	 */
	final void refreshADs() {
		// Clears any pending rotation message so repeated calls keep a single timer running.
		mADHandler.removeMessages(AD_START);
		List<Notice> adList = ADHelper.getADList(this.getActivity());
		if (adList != null && adList.size() > 0) {
			mAdList.clear();
			mAdList.addAll(adList);
			mADsPagerAdapter.notifyDataSetChanged();
		} else {
			if (Utils.isNetAvailable(getActivity())) {
				MainAdThread  mMainAdThread = new MainAdThread(this);
				mMainAdThread.start();
			}
		}
		// A copy of the first ad goes at the end so the last page matches the first, e.g. 3 ads
		// become 4 pages; rotation starts after 3000 ms. When MainAdThread was started, the list
		// may still be empty here and the notice stays hidden.
		if (mAdList.size() > 1) {
			Notice item = mAdList.get(0);
			mAdList.add(item);
			mADsPagerAdapter.notifyDataSetChanged();
			mADHandler.sendEmptyMessageDelayed(AD_START, 3000);
			mNoticeTv.setVisibility(View.VISIBLE);
		} else {
			mNoticeTv.setVisibility(View.GONE);
		}
	}

	/**
	 * The new-dot shows until the gold-use guide flag is stored, which the gold mall click does.
	 */
	private void refreshGoldUseDot() {
		if (!LightDBHelper.getGoldUseGuide(getActivity())) {
			mGoldMallNewDot.setVisibility(View.VISIBLE);
		} else {
			mGoldMallNewDot.setVisibility(View.GONE);
		}
	}

	/**
	 * Creates and attaches the adapter only if initView has not already done so.
	 */
	final void refreshInitData() {
		if(mWaterFallListAdapter==null){
			mWaterFallListAdapter = new WaterFallListAdapter(getActivity(), mGoodsList);
			mWaterFallListAdapter.setCurrentActivityRootView(mCurrentActivityView);		
			mCustomListView.setAdapter(mWaterFallListAdapter);
		}

	}

	/**
	 * Starts MainAdThread directly, without the network check refreshADs makes.
	 */
	private void refreshNotice() {
		MainAdThread  mMainAdThread = new MainAdThread(this);
		mMainAdThread.start();
	}

	private void showInputDialog() {
	}

	/**
	 * Returns the sign-in area's screen bounds as {left, top, right, bottom}: at (40, 300) with
	 * size 200x80 it gives {40, 300, 240, 380}. Meaningful only after layout.
	 */
	public int[] getQiandaoLocation() {
		int[] acitiviteyLunRenLoc = new int[2];
		main_fragment_module_qiandao_lay.getLocationOnScreen(acitiviteyLunRenLoc);
		return new int[] { acitiviteyLunRenLoc[0], acitiviteyLunRenLoc[1],
				acitiviteyLunRenLoc[0] + main_fragment_module_qiandao_lay.getWidth(),
				acitiviteyLunRenLoc[1] + main_fragment_module_qiandao_lay.getHeight() };
	}
	
	/**
	 * Same bounds format as getQiandaoLocation, for the scan entry.
	 */
	public int[] getScanLocation() {
		int[] acitiviteyLunRenLoc = new int[2];
		shop_scan_pop_lay.getLocationOnScreen(acitiviteyLunRenLoc);
		return new int[] { acitiviteyLunRenLoc[0], acitiviteyLunRenLoc[1],
				acitiviteyLunRenLoc[0] + shop_scan_pop_lay.getWidth(),
				acitiviteyLunRenLoc[1] + shop_scan_pop_lay.getHeight() };
	}
	/**
	 * Sets up the ad pager and header sections, shows cached goods at once, then fetches fresh
	 * data if online. The no-network toast appears only when nothing is cached; the gold dot is
	 * refreshed only outside that case.
	 */
	public void initData() {

		initViewPager();
		mHotPicView.initData();
		welfareview3.initData();
		mAlbumListView.initData();
		mFloatMenu.initData();
		mFloatMenu.setMenuItemSelectedCallback(new MainFloatMenuCallback(this));
		List<CateItem> datas = ShopDBHelper.getHighelestBackFee(getActivity());
		mGoodsList.clear();
		if (datas != null && datas.size() > 0) {
			mGoodsList.addAll(datas);
		} 
		refreshInitData();
		if ((mGoodsList == null || mGoodsList.size() <= 0) && !Utils.isNetAvailable(getActivity())) {
			ToastHelper.show(getActivity(),getActivity().getResources().getString(R.string.no_net));
		} else {
			if (Utils.isNetAvailable(getActivity())) {
				getHighlestData();
			}

			refreshGoldUseDot();

		}
	}

	/**
	 * Needs mRoot already inflated; finds the top-level views, inflates the list header, wires
	 * clicks on it, and adds it to the list.
	 */
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		mShopCarImageView = (ImageView) mRoot.findViewById(R.id.shop_cart_img);
		goodslist_to_top= (ImageView) mRoot.findViewById(R.id.goods_list_go_to_top);
		goodslist_to_top.setVisibility(View.GONE);
		goodslist_to_top.setOnClickListener(this);
		mShopCarImageView.setOnClickListener(this);

		mFloatSearchView=mRoot.findViewById(R.id.float_search);
		mFloatSearchView.setOnClickListener(this);
		mCustomListView = (WaterFallListView) mRoot
				.findViewById(R.id.lay_shop_goods_categories_listview);
		mCustomListView.setOnRefreshListener(this);
		mCustomListView.setOnLoadListener(this);
		mCustomListView.setSeconScrollListener(this);
		mCustomListView.setOnTouchListener(new MainFragmentTouchListener(this));	
		headerView = inflater.inflate(R.layout.scrollview_list_shop, null);
		welfareview3 = (WelfareView3) headerView
				.findViewById(R.id.welfareview3);
		main_fragment_module_qiandao_lay = (RelativeLayout) headerView
				.findViewById(R.id.main_fragment_module_qiandao_lay);

		shop_scan_pop_lay = headerView.findViewById(R.id.shop_scan_pop_lay);

		shop_scan_pop_lay.setOnClickListener(this);
		headerView.findViewById(R.id.main_fragment_module_cheap_image).setOnClickListener(this);
		headerView.findViewById(R.id.find_by_scan).setOnClickListener(this);
		headerView.findViewById(R.id.btn_daren).setOnClickListener(this);
		headerView.findViewById(R.id.btn_manager_bind).setOnClickListener(this);
		headerView.findViewById(R.id.btn_more).setOnClickListener(this);
		
		headerView.findViewById(R.id.rl_qiandao).setOnClickListener(this);// 签到
		headerView.findViewById(R.id.rl_gold_mall).setOnClickListener(this);
		headerView.findViewById(R.id.btn_net_find_good)
				.setOnClickListener(this);
		mBgLay = (RelativeLayout) headerView.findViewById(R.id.lay_bg);

		mHotPicView = (HotPicView) headerView
				.findViewById(R.id.lay_hot_pic);
		int width = ToastHelper.getScreenWidth(getActivity());
		// Integer division gives a 15:8 box: width 1080 gives 72 × 8 = 576, width 720 gives 384.
		int height = (width / 15) * 8;
		
		mHotPicView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
		mHotPicView.setCallback(new MainHotPicEmptyCallback(this));

		mNoticeTv = (TextView) headerView.findViewById(R.id.tv_notice);
		mQianDaoNewDot=(ImageView) headerView.findViewById(R.id.iv_qiandao_new_dot);
		mGoldMallNewDot=(ImageView) headerView.findViewById(R.id.iv_gold_mall_new_dot);
		mViewPager = (VerticalViewPager) headerView
				.findViewById(R.id.view_pager);
		mAlbumListView = (AlbumListView) headerView
				.findViewById(R.id.lay_album_list);

		// 添加头

		mCustomListView.addHeaderView(headerView);
		if(mWaterFallListAdapter==null){
			mWaterFallListAdapter = new WaterFallListAdapter(getActivity(), mGoodsList);
			mWaterFallListAdapter.setCurrentActivityRootView(mCurrentActivityView);		
			mCustomListView.setAdapter(mWaterFallListAdapter);
		}
		mFloatMenu = (FloatMenuView) mRoot.findViewById(R.id.float_head_menu);

	}

	/**
	 * Runs initData only on the first call, guarded by mInit.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (!mInit) {
			this.initData();
			mInit = true;
		}

	}

	/**
	 * Kept for onClick, which reads label strings and logs analytics events through it.
	 */
	@Override
	public void onAttach(Activity activity) {
		mActivity = activity;
		super.onAttach(activity);
	}

	/**
	 * Most entries log a "clickItem" event with a label string before opening their screen.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.shop_cart_img:
				String item = mActivity.getString(R.string.item_shop_fanli_car);
				MobclickAgent.onEvent(mActivity, "clickItem", item);
				TaeSdkUtil.showShopMarket(getActivity());
				break;
			case R.id.float_search:
			case R.id.shop_scan_pop_lay:
				item = mActivity.getString(R.string.item_shop_search);
				MobclickAgent.onEvent(mActivity, "clickItem", item);
				Utils.goActivity(getActivity(), ShowScanResultActivity.class);
				break;
			case R.id.reload_tip:
				initData();
				break;
			case R.id.goods_list_go_to_top:
				mCustomListView.setSelectionFromTop(0, 0);
				goodslist_to_top.setVisibility(View.GONE);
				break;
			case R.id.find_by_scan:
				Utils.goActivity(getActivity(), PphActivity.class);
				break;

			case R.id.rl_qiandao:
				item = mActivity.getString(R.string.item_shop_qiandao);
				MobclickAgent.onEvent(mActivity, "clickItem", item);
				Utils.goActivity(getActivity(), TaskActivity.class);
				break;
			case R.id.rl_gold_mall:
				item = mActivity.getString(R.string.item_shop_gold_use);
				MobclickAgent.onEvent(mActivity, "clickItem", item);
				// The guide flag is saved before refreshGoldUseDot so the dot is already hidden
				// when returning.
				LightDBHelper.setGoldUseGuide(getActivity(), true);
				refreshGoldUseDot();
				Utils.goActivity(getActivity(), GoldMallActivity.class);
				break;
			case R.id.btn_daren:
				item = mActivity.getString(R.string.item_shop_daren);
				MobclickAgent.onEvent(mActivity, "clickItem", item);
				Utils.goActivity(getActivity(), CommunityActivity.class);
				break;
			case R.id.btn_more:
				item = mActivity.getString(R.string.item_shop_huodong);
				MobclickAgent.onEvent(mActivity, "clickItem", item);
				Utils.goActivity(getActivity(), RankActivity.class);

				break;
			case R.id.btn_manager_bind:
				// Kept in a field so onDestroy can cancel its pending check.
				mBindHelper = new BindHelper(getActivity());
				mBindHelper.judgeBind();
				break;

			case R.id.custom_tip:
				Utils.goActivity(getActivity(),
						ZheQuOneYuanBuyActivity.class);
				break;

			case R.id.btn_net_find_good:
				ToastHelper.show(getActivity(),"更多内容即将上线，尽请期待!");
				break;

			default:
				break;
		}
	}

	/**
	 * mRoot is built once and reused across view recreation; it is removed from any old parent
	 * first, since an Android View can have only one parent.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		if (mRoot == null) {
			mRoot = inflater
					.inflate(R.layout.main_fragment, container, false);

			this.initView(inflater, container, savedInstanceState);
		}

		ViewGroup parent = (ViewGroup) mRoot.getParent();
		if (parent != null) {
			parent.removeView(mRoot);
		}
		return mRoot;

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mBindHelper != null) {
			mBindHelper.cancelJudge();
		}

	}

	BindHelper mBindHelper;

	/**
	 * Offline, the load-more indicator is closed at once; otherwise the next page goes to
	 * MainLoadMoreCateCallback.
	 */
	@Override
	public void onLoadMore() {
		if (!Utils.isNetAvailable(getActivity())) {
			ToastHelper.show(getActivity(),
					getResources().getString(R.string.no_net));
			mCustomListView.onLoadMoreComplete();
			return;
		}

		ShopHttpHelper
				.getHighlestData(
						getActivity(),
						false,
						mCategoryId,
						mCurrentPageIndex,
						mPageSize,
						UserHelper.getUser().getUid(),
						UserHelper.getUser().getToken(), new MainLoadMoreCateCallback(this));

	}

	@Override
	public void onRefresh() {
		if (!Utils.isNetAvailable(getActivity())) {
			ToastHelper.show(getActivity(),
					getResources().getString(R.string.no_net));
			mCustomListView.onRefreshComplete();
			return;
		}
		// A pull-to-refresh restarts from page 1 of the default category; offline, the list and
		// its paging stay.
		mCurrentPageIndex = 1;
		mCategoryId=URL.MAIN_HIGHLESTID;
		// Load-more is off while the refresh request is pending.
		mCustomListView.setCanLoadMore2(false);
		ShopHttpHelper
				.getHighlestData(
						getActivity(),
						false,
						mCategoryId,
						mCurrentPageIndex,
						mPageSize,
						UserHelper.getUser().getUid(),
						UserHelper.getUser().getToken(), new MainRefreshCateCallback(this));

		// Header sections reload along with the goods.
		mHotPicView.initData();
		welfareview3.refreshData();
		mAlbumListView.refreshData();
		mFloatMenu.refreshData();
	}

	/**
	 * The sign-in dot is recomputed on every resume, so a change made on another screen shows up
	 * here.
	 */
	@Override
	public void onResume() {

		refreshQiandaoMessage();
		mCustomListView.requestFocus();
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	private int scrolledX;
	private int scrolledY;

	/**
	 * The floating search bar shows once the header's top is above minus welfareview_height, e.g.
	 * with 300 px a top of -320 shows it and -200 hides it.
	 */
	@Override
	public void onScroll(PLA_AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {	
		if (mCustomListView != null&&mCustomListView.getChildCount()>0) {
			if( headerView.getTop()<-getActivity().getResources().getDimensionPixelOffset(R.dimen.welfareview_height)){
				mFloatSearchView.setVisibility(View.VISIBLE);
			}else{
				mFloatSearchView.setVisibility(View.GONE);
			}
		}
		// 头部滚出悬浮搜索栏下方后显示悬浮菜单
		int searchHeight=getActivity().getResources().getDimensionPixelOffset(R.dimen.float_head_height);
		// Past the first two positions the menu is shown without checking header geometry;
		// otherwise header bottom is compared with float head height plus the search bar's bottom,
		// e.g. 120 + 150 = 270.
		if (firstVisibleItem > 1||(headerView!=null&&mFloatSearchView!=null&&headerView.getBottom()<searchHeight+mFloatSearchView.getBottom())) {
			mFloatMenu.setVisibility(View.VISIBLE);
		} else {
			mFloatMenu.setVisibility(View.GONE);
		}	
	}

	/**
	 * The back-to-top button appears only when scrolling stops with the header past the same
	 * threshold as the search bar; any movement hides it.
	 */
	@Override
	public void onScrollStateChanged(PLA_AbsListView view, int scrollState) {
		

		if (scrollState == PLA_AbsListView.OnScrollListener.SCROLL_STATE_IDLE&& headerView.getTop()<-getActivity().getResources().getDimensionPixelOffset(R.dimen.welfareview_height)) {
			goodslist_to_top.setVisibility(View.VISIBLE);
		} else {

			goodslist_to_top.setVisibility(View.GONE);
		}
	}

	/**
	 * Receives the AD_START messages that refreshADs schedules.
	 */
	public Handler mADHandler =new MainFragmentHandler(this);

	@Override
	public void onSelected(int index) {

	}

	/**
	 * Message code that refreshADs removes and posts to mADHandler.
	 */
	public final static int AD_START = 1;
	public final static int AD_CHANGETOFIRST = 2;

	/**
	 * Clears every favourite flag and lowers each cleared item's count by one.
	 */
	public void refreshCancelAllFav() {
		for (CateItem item : mGoodsList) {
			if (item.fav) {
				item.fav = false;
				item.favorites = item.favorites - 1;
			}
		}
		mWaterFallListAdapter.notifyDataSetChanged();
	}

	/**
	 * Updates each item with this id, so duplicates all change; the count moves by one toward
	 * isFav without checking the old flag. tbitemId must not be null.
	 */
	public void refreshOneFav(String tbitemId, boolean isFav) {
		for (CateItem item : mGoodsList) {
			if (tbitemId.equals(item.tbItemId)) {
				item.fav = isFav;
				if (isFav) {
					item.favorites = item.favorites + 1;
				} else {
					item.favorites =item.favorites - 1;
				}
			}
		}
		mWaterFallListAdapter.notifyDataSetChanged();
	}

	/**
	 * The sign-in dot follows Utils.isNeedToQianDao.
	 */
	public void refreshQiandaoMessage() {
		final boolean  needShowIv = Utils.isNeedToQianDao(getActivity());
		int flag = needShowIv ? View.VISIBLE
				: View.GONE;
		mQianDaoNewDot.setVisibility(flag);
		
	}

	/**
	 * Only reaches the adapter if called before the adapter is created.
	 */
	public void setCurrentActivityRootView(View currentRootLay) {
		mCurrentActivityView=currentRootLay;
	}

}
