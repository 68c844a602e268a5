/*
 * Shows a paged list of goods for one parent category taken from the launching intent, requesting
 * page 1 on start and later pages as the user scrolls. initData and onRefresh request page 1, and
 * onLoadMore requests whatever page mCurrentPageIndex holds. doClassList replaces the shown items
 * and doAddClassList appends to them. Both keep only items whose xType is 3 and decide from the
 * raw page size whether more can load. A back-to-top button appears only while the list rests past
 * its first row.
 */
package talmero.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.taobao.tae.sdk.callback.CallbackContext;

import talmero.baobaowd.adapter.GoodsListAdapter;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnLoadMoreListener;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnRefreshListener;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

/**
 *  
 * 商品数据列表的界面<br>
 */
public class GoodsListActivity extends Activity implements OnClickListener, OnScrollListener,OnLoadMoreListener,OnRefreshListener {

	 
	private String mTitleString = "";
	/**
	 * The default of 1 lasts only when there is no intent; initData otherwise replaces it with the
	 * "data1" extra, or 0 when that extra is missing.
	 */
	private Long mParentID = 1l;
	private TextView mTitleTV;
	CustomListView mGridListView;//商品数据列表
	GoodsListAdapter mAdapter;
	List<CateItem>  mGoodsList = new ArrayList<CateItem>();
	/**
	 * Page number for the next request: 1 for a reload, set to 2 once a first page arrives, then
	 * raised by one for each non-empty appended page.
	 */
	private int mCurrentPageIndex = 1;
	private int mPageSize = 20;
	private ImageView mToTopView;//回到顶部
	private View mCurrentActivityRootView;
	private View mListViewHeader;
	int mFirstVisibleItem = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before initView, since every findViewById there reads from it.
		setContentView(R.layout.goodslist);
		initView();
		initData();
		super.onCreate(savedInstanceState);
	}
	
	private void initView() {
		mCurrentActivityRootView = findViewById(R.id.root_linear);
		mGridListView = (CustomListView)findViewById(R.id.goodslist);//商品列表
		// Load-more stays off until a first page shows that a full page came back.
		mGridListView.setCanLoadMore(false);
		mGridListView.setHeadViewBg(getResources().getColor(R.color.actionbar_bg_color));
		mToTopView = (ImageView)findViewById(R.id.to_top_iv);//回到列表顶部按钮
		mToTopView.setVisibility(View.GONE);//隐藏
		mToTopView.setOnClickListener(this);
		findViewById(R.id.back_btn).setOnClickListener(this);
		mTitleTV = (TextView)findViewById(R.id.top_text);//标题
		mGridListView.setOnRefreshListener(this);//下拉刷新监听
		mGridListView.setOnLoadListener(this);//加载更多监听
		 	//给ListView设置Adapter
		mAdapter = new GoodsListAdapter(this, mGoodsList);//商品数据列表适配器
		mAdapter.setCurrentActivityRootView(mCurrentActivityRootView);
		// The adapter holds mGoodsList itself, so the later clear and add calls on that list
		// change what the grid shows.
		mGridListView.setAdapter(mAdapter);
		// Scroll events also reach this activity, which uses them only for the back-to-top button.
		mGridListView.setSeconScrollListener(this);
	}
	
	private void initData() {
		Intent intent = getIntent();
		if (intent != null) {
			mTitleString = intent.getStringExtra("data");	//标题
			mParentID = intent.getLongExtra("data1",0); //父栏目的ID
		}
		if (mTitleString != null) {
			mTitleTV.setText(mTitleString);
		}
		if (!Utils.isNetAvailable(GoodsListActivity.this)) {
			ToastHelper.show(this, getResources().getString(R.string.network_request_error));
		}else{
			ShopHttpHelper.getMoreChildData(GoodsListActivity.this,true,mCurrentPageIndex,mPageSize,String.valueOf(mParentID),new GoodsListDataCallback(this));
		}
	}
	
	  
		
	 /**
		 * 回调，最主要是设置集合
		 */
	 final void doClassList(List<CateItem> cateList) {
			// A null or empty result leaves the current items and the page index untouched.
			if (cateList!=null && cateList.size() > 0 ) {
				mGoodsList.clear();
				// Page 1 has just arrived, so the next load-more asks for page 2.
				mCurrentPageIndex = 2;
				for (CateItem cateItem : cateList) {
					if(cateItem.xType!=null && cateItem.xType == 3){
						mGoodsList.add(cateItem);
					}
				} 
				// The raw page size decides this, not the filtered count: 20 items of which 5 have
				// xType 3 still allows more loading, while 12 items stops it.
				if (cateList.size() < mPageSize ) {//少于一页数据，则不进行滚动加载
					mGridListView.setCanLoadMore2(false);
				}else {
					mGridListView.setCanLoadMore2(true);
				}
			}
	}
	 /**
	  * 加载更多回调函数
	  */
	 final void doAddClassList(List<CateItem> cateList){
		 if (cateList!=null && cateList.size() > 0 ) {
		 		// The counter advances only when data came back, so a failed or empty load-more
		 		// does not skip a page.
		 		++ mCurrentPageIndex;
				if (mGoodsList == null) {
					mGoodsList = new ArrayList<CateItem>();
				}
				for (CateItem cateItem : cateList) {
					if(cateItem.xType!=null && cateItem.xType == 3){
						mGoodsList.add(cateItem);
					}
				} 
				if (cateList.size() < mPageSize ) {//少于一页数据，则不进行滚动加载
					mGridListView.setCanLoadMore2(false);
				}else {
					mGridListView.setCanLoadMore2(true);
				}
			} else {//如果底部无数据
				// A null or empty page means the end of the list, so scroll loading stops.
				mGridListView.setCanLoadMore2(false);
			}
	 }
			
	
	 /**
		 * 当拉动之后释放列表  异步刷新
		 */
	@Override
	public void onRefresh() {
		if (!Utils.isNetAvailable(GoodsListActivity.this)) {
			ToastHelper.show(this, getResources().getString(R.string.network_request_error));
			// Ends the pull-refresh state, because no request will complete it.
			mGridListView.onRefreshComplete();
		}else {
			// Reset to page 1 and block load-more while the reload is pending, so no append can
			// run against the old page index.
			mCurrentPageIndex = 1;
			mGridListView.setCanLoadMore2(false);
			ShopHttpHelper.getMoreChildData(GoodsListActivity.this,false,mCurrentPageIndex,mPageSize,String.valueOf(mParentID),new GoodsListRefreshCallback(this));
		}
	}
	
	/**
	 * 加载更多
	 */
	@Override
	public void onLoadMore() {
		if (!Utils.isNetAvailable(GoodsListActivity.this)) {
			ToastHelper.show(this, getResources().getString(R.string.network_request_error));
			mGridListView.onLoadMoreComplete();
		}else {
			// Uses mCurrentPageIndex unchanged; only doAddClassList raises it.
			ShopHttpHelper.getMoreChildData(GoodsListActivity.this,false,mCurrentPageIndex,mPageSize,String.valueOf(mParentID),new GoodsListLoadMoreCallback(this));
		}
	}
	
	 //滚动监听时，参数分别对应当前第一个可见的item索引，可见的item的总数，item的总数
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
    		int visibleItemCount, int totalItemCount) {
    	mFirstVisibleItem = firstVisibleItem;
    }
	
	//参数View，滑动的view，当前的状态scrollState
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
    	// The button shows only when scrolling has stopped with some row other than the first at
    	// the top; any other scroll state hides it.
    	if(scrollState == OnScrollListener.SCROLL_STATE_IDLE && mFirstVisibleItem > 0){//当停止时
    		mToTopView.setVisibility(View.VISIBLE);//回到顶部显示
    	}else {
			mToTopView.setVisibility(View.GONE);//不显示
		}
    }
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_btn:
			finish();
			break;
		case R.id.to_top_iv://回到顶部按钮
			mGridListView.fastScrollToTop();
			mToTopView.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // Every activity result is passed to the Taobao SDK's CallbackContext.
	    CallbackContext.onActivityResult(requestCode, resultCode, data);
	}
}
