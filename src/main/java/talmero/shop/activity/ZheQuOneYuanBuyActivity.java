/*
 * Shows a paged list of one-yuan purchase items under a header that holds an explain button and a
 * time description. Refresh and load-more listeners are set on the list. doClassList takes a first
 * page and doAddClassList appends later ones, both updating the shared mGoodsList,
 * mCurrentPageIndex and load-more state. Buy, look and share actions go through the handleOn
 * methods, and the single-argument buy and share forms send guest users to the guest flow first. A
 * broadcast receiver and a static HtmlActivity click listener are set up in initData and
 * initListener and removed in onDestroy.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ta.utdid2.android.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import talmero.baobaowd.adapter.ZheQuOneYuanBuyListAdapter;
import talmero.baobaowd.data.UserShareUrl;
import talmero.baobaowd.defineview.ShareMenuPopup;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.UserShareUrlHelper;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.application.BaoBaoWDApplication;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢购
 */
public class ZheQuOneYuanBuyActivity extends BaseActivity {

	/**
	 * The adapter is built on this same list object, so changes to it show after
	 * notifyDataSetChanged.
	 */
	CustomListView mListView;
	List<CateItem> mGoodsList = new ArrayList<CateItem>();
    Button zheQuOneYuanBuyBackBtn;
    Button zheQuOneYuanBuyExplainBtn;
    TextView zheQuOneYuanBuyTimeDescTv;
	private ZheQuOneYuanBuyListAdapter mAdapter;
	private ZheQuOneYuanBuyActivity$RefreshReceiver mRefreshReceiver;
	/**
	 * mCurrentPageIndex is the next page to request; a page shorter than mPageSize (20) means no
	 * more pages.
	 */
	int mCurrentPageIndex = 1, mPageSize = 20;
	private View headerView;

    private final String explainUrl = "http://www.shop.example/h5/activity/2/8a36db47-7af7-42ac-b830-e29358afc448.html";

    /**
     * Positional format placeholders: two integers followed by a string.
     */
    String shareUrl = "http://rebate.example/wx/inviteFriends.htm?uid=%1$d&sessionId=%2$d&tbItemId=%3$s";

    /**
     * Placeholders in braces are meant to be replaced by the item id, user id and token.
     */
    String detailUrl = "https://rebate.example/openApi/app/oneyuan/{tbItemId}/{uid}/{token}.htm";

    private ShareMenuPopup mSharePop;

	/**
	 * Returns this activity; the code uses it wherever the activity is passed as a context or
	 * owner.
	 */
	final ZheQuOneYuanBuyActivity getThis() {
		return this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getTemplate().doInActivity(this, R.layout.zhequ_one_yuan_buy_activity);
	}

	@Override
	public void findView() {
		super.findView();
        // The explain button and time text live in this inflated header, so they are looked up on
        // headerView rather than on the activity.
        headerView = LayoutInflater.from(this).inflate(R.layout.zhequ_one_yuan_buy_activity_head, null);
        zheQuOneYuanBuyBackBtn = (Button)findViewById(R.id.zhequ_one_yuan_buy_back_btn);
        zheQuOneYuanBuyExplainBtn = (Button)headerView.findViewById(R.id.zhequ_one_yuan_buy_explain_btn);
        zheQuOneYuanBuyTimeDescTv = (TextView)headerView.findViewById(R.id.zhequ_one_yuan_buy_time_desc_tv);
		mListView = (CustomListView) findViewById(R.id.zhequ_buy_list);
        mListView.addHeaderView(headerView);
        mListView.setDividerHeight(0);
        mListView.setCacheColorHint(Color.TRANSPARENT);
		mAdapter = new ZheQuOneYuanBuyListAdapter(getThis(), mGoodsList);
		mListView.setAdapter(mAdapter);
	}

    public void handleOnBuyOnClick(Context context, CateItem cateItem) {
        // Only buyable == 1 opens the message dialog and starts a background thread running
        // ZheQuDelayedDetailRunnable with that dialog and item; any other value does nothing.
        if (cateItem.buyable.shortValue() == 1) {
            Dialog progressDialog = ToastHelper.showCommonDialog(context, R.layout.progress_dialog, null,
                    "\u60a8\u4eab\u67091\u5143\u8d2d\u8d44\u683c\uff0c\u53ef\u76f4\u63a5\u8d2d\u4e70\uff01", null, null, null);
            Thread thread = new Thread(new ZheQuDelayedDetailRunnable(ZheQuOneYuanBuyActivity.this, progressDialog, cateItem));
            thread.start();
        }
    }

    public void handleOnBuyOnClick(CateItem cateItem){
        // Guest users are sent to the guest flow instead of buying.
        if(UserHelper.isGusetUser(ZheQuOneYuanBuyActivity.this)){
            UserHelper.gusestUserGo(ZheQuOneYuanBuyActivity.this);
        }else{
            handleOnBuyOnClick(getThis(), cateItem);
        }
    }

    /**
     * Shows a warning dialog with cancel and confirm labels; the confirm callback receives the
     * item.
     */
    public void handleOnLookOnClick(Context context,CateItem cateItem){
       ToastHelper.showCommonDialog(context, R.layout.common_warning_tip_dialog, null,
               "\u60a8\u8fd8\u672a\u83b7\u53d6\u62a2\u8d2d\u8d44\u683c\u4ec5\u53bb\u67e5\u770b\u5546\u54c1\u8be6\u60c5\u8bf7\u4e0d\u8981\u8d2d\u4e70,\u5426\u5219\u2f46\u65e0\u6cd5\u4eab\u53d71\u5143\u8d2d",
               "\u53d6\u6d88", "\u77e5\u9053\u4e86", new ZheQuConfirmCallback(ZheQuOneYuanBuyActivity.this,cateItem));
    }

    public void handleOnLookOnClick(CateItem cateItem){
        handleOnLookOnClick(getThis(), cateItem);
    }

    public void handleOnShareOnClick(View view,CateItem cateItem){
        // The popup is anchored on the given view and QQ targets are hidden before it is shown.
        mSharePop = new ShareMenuPopup(view.getContext(), view, cateItem);
        mSharePop.hideQQAndQQZone();
        ZheQuShareCallback shareCallBack = new ZheQuShareCallback(this);
        mSharePop.setShareListener(shareCallBack);
        mSharePop.show(false,false);
    }

    public void handleOnShareOnClick(CateItem cateItem){
        // Guests cannot share; others share anchored on the list view.
        if(UserHelper.isGusetUser(ZheQuOneYuanBuyActivity.this)){
            UserHelper.gusestUserGo(ZheQuOneYuanBuyActivity.this);
        }else{
            handleOnShareOnClick(mListView, cateItem);
        }
    }

	/**
	 * Replaces the whole list with a first page and sets the next page to 2. For example, 13 items
	 * disable load-more, while 20 keep it on. A null or empty page changes nothing and keeps the
	 * current list.
	 */
	final void doClassList(List<CateItem> listData) {
		if (listData != null && listData.size() > 0) {
			mGoodsList.clear();
			mCurrentPageIndex = 2;
			for (CateItem goods:listData) {
				mGoodsList.add(goods);
			}
			if(listData.size() < mPageSize){
				mListView.setCanLoadMore(false);
			}else{
				mListView.setCanLoadMore(true);
			}
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Appends a later page and advances the page index, so after the first page (index 2) one
	 * append gives 3. An empty or null page only turns load-more off.
	 */
	final void doAddClassList(List<CateItem> listData) {
		if (listData != null && listData.size() > 0) {
			mCurrentPageIndex++;
			if (mGoodsList == null) {
				mGoodsList = new ArrayList<CateItem>();
			}
			mGoodsList.addAll(listData);
			if(listData.size() < mPageSize){
				mListView.setCanLoadMore(false);
			}else{
				mListView.setCanLoadMore(true);
			}
			mAdapter.notifyDataSetChanged();
		} else {
			mListView.setCanLoadMore(false);
		}
	}

	private void noDataStatus(List<CateItem> listData) {
		// Uses a literal 20 rather than mPageSize: load-more stays on only for at least 20 items.
		if (listData != null && listData.size() > 0 && listData.size() >= 20) {
			mListView.setCanLoadMore(true);
		} else {
			mListView.setCanLoadMore(false);
		}
	}

	private void refreshData() {
		mListView.refresh();
	}

    /**
     * Replaces detailUrl with a stored value under "fanliOneYuanDetail" when one exists, otherwise
     * keeps the current template, and reports whether the result is non-empty.
     */
    final boolean hasLocalShareUrl(){
        UserShareUrl userShareUrl = UserShareUrlHelper.getUserShareUrlByKey(BaoBaoWDApplication.context, "fanliOneYuanDetail");
        detailUrl = userShareUrl == null?detailUrl:userShareUrl.getUrlValue();
        return !StringUtils.isEmpty(detailUrl);
    }

    /**
     * Uses the views found in findView, so findView must have run first.
     */
    @Override
    public void initListener() {
        super.initListener();
        // The listener is static on HtmlActivity and is cleared in onDestroy, so it does not keep
        // a destroyed activity.
        HtmlActivity.setHtmlClickListener(new ZheQuHtmlClickListener(this));
        ZheQuOneYuanBuyClickListener onClickListener = new ZheQuOneYuanBuyClickListener(this);
        zheQuOneYuanBuyExplainBtn.setOnClickListener(onClickListener);
        zheQuOneYuanBuyBackBtn.setOnClickListener(onClickListener);
        mListView.setOnItemClickListener(new ZheQuItemClickListener(this));
        ZheQuRefreshListener refreshListener = new ZheQuRefreshListener(this);
        mListView.setOnRefreshListener(refreshListener);
        ZheQuLoadMoreListener loadMoreListener = new ZheQuLoadMoreListener(this);
        mListView.setOnLoadListener(loadMoreListener);
    }

	@Override
	public void initData() {
		super.initData();
		mRefreshReceiver = new ZheQuOneYuanBuyActivity$RefreshReceiver(this);
		registerReceiver(mRefreshReceiver, new IntentFilter("refresh"));

        // The share URL is fetched only when none is stored; offline, a toast is shown and the
        // list still refreshes.
        if(!hasLocalShareUrl()) {
            int status = NetworkStatus.getNetWorkStatus(getThis());
            if (status > 0) {
                UserShareUrlHelper.getShareUrl(getThis(), true, new ZheQuShareUrlCallback(this));
            } else {
                Toast.makeText(getThis(), getString(R.string.nonetwork),Toast.LENGTH_SHORT).show();
            }
        }
		mListView.refresh();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check and reset mean the receiver is unregistered at most once.
		if (mRefreshReceiver != null) {
			unregisterReceiver(mRefreshReceiver);
			mRefreshReceiver = null;
		}
        HtmlActivity.setShareTv(true);
        HtmlActivity.setHtmlClickListener(null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page start here pairs with page end in onPause, so analytics time covers only when the
		// screen is visible.
		MobclickAgent.onPageStart(getThis().getString(R.string.zheQuBuy));
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getThis().getString(R.string.zheQuBuy));
	}
}
