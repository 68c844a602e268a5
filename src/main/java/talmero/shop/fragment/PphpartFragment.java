/*
 * Shows a paged list of CateItem entries for one Menu's category, loaded from
 * ShopHttpHelper.getCheapData, and opens a different screen for each tapped item depending on its
 * clickType. onCreateView inflates and wires the list once, and onActivityCreated runs the first
 * request once per instance. Pull-to-refresh and load-more each send their own request with their
 * own callback object. doClassList replaces the rows and doAddClassList appends them. Both methods
 * advance mCurrentPageIndex and decide whether more pages can be loaded. mGoodsList is the same
 * list object the adapter displays, so each change is followed by notifyDataSetChanged.
 */
package talmero.shop.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import talmero.baobaowd.adapter.SpecialListAdapter;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnLoadMoreListener;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnRefreshListener;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.Menu;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.ConversionHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;
import talmero.shop.activity.GoodsListActivity;
import talmero.shop.activity.HtmlActivity;
import talmero.shop.activity.ShopSpecialTopicDetailActivity;
import talmero.shop.activity.ShopSpecialTopicListActivity;

import java.util.ArrayList;
import java.util.List;

public class PphpartFragment extends Fragment implements
        OnLoadMoreListener, OnRefreshListener {
    /**
     * The adapter holds this exact list, so rows are changed in place and the adapter is then
     * notified; reassigning the field would leave the adapter showing the old list.
     */
    List<CateItem> mGoodsList=new ArrayList<CateItem>();
    /**
     * Keeps initData to a single run per instance, even when onActivityCreated is called again for
     * a recreated view.
     */
    private boolean mInit;
    CustomListView mGridListView;
    private View mRoot;
    private SpecialListAdapter mAdapter;
    /**
     * Page number sent with the next request: 1 for the first load and for refresh, 2 once a first
     * page is shown, then one higher after each appended page.
     */
    private int mCurrentPageIndex = 1;
    /**
     * Sent as the page size, and also used as the cut-off: a reply shorter than this means the
     * server has no further pages.
     */
    private int mPageSize = 20;
    /**
     * Stored in onAttach and returned by getActivity2 as the context for requests, toasts, the
     * adapter and intents.
     */
    private Activity mActivity;
    private Menu mMenu;
    
    private View mCurrentActivityRootView;
    

	public void setCurrentActivityRootView(View mCurrentActivityRootView) {
		this.mCurrentActivityRootView = mCurrentActivityRootView;
	}

    
    public PphpartFragment() {
    }
    
    /**
     * Every request reads cateId from this Menu, so loading needs a fragment built with this
     * constructor.
     */
    public PphpartFragment(Menu cateId) {
        this.mMenu = cateId;
    }
    
    @Override
    public void onAttach(Activity activity) {
        mActivity = activity;
        super.onAttach(activity);
    }

    /**
     * 页面初始化适配器和数据
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
        if (!mInit) {
            initData();
            mInit = true;
        }
    }
    
    /**
     * 存储对象
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    
    /**
     * 初始化UI控件
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view outlives view recreation, so inflation and initView happen only once and
        // later calls reuse the same view.
        if (mRoot == null) {
            mRoot = inflater.inflate(R.layout.fragment_special_list, container, false);
            initView();
        }
        
        // A View can have only one parent, so the kept root is detached from its old container
        // before it is returned; otherwise adding it again would throw.
        ViewGroup parent = (ViewGroup)mRoot.getParent();
        if (parent != null) {
            parent.removeView(mRoot);
        }
        return mRoot;
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    }
    
    /**
     * 获取UI控件
     */
    private void initView() {
    	mGridListView = (CustomListView) mRoot.findViewById(R.id.main);
        // Load-more stays off until a full first page has arrived.
        mGridListView.setCanLoadMore2(false);
        mGridListView.setHeadViewBg(getResources().getColor(R.color.brown2));
        mGridListView.setOnRefreshListener(this);
        mGridListView.setOnLoadListener(this);
        
        // Puts a 10 dp gap between rows, converted to pixels for the current screen density.
        mGridListView.setDividerHeight(ConversionHelper.dipToPx(10, getActivity2()));
        
        mAdapter = new SpecialListAdapter(getActivity2(), mGoodsList);
        
        mGridListView.setAdapter(mAdapter);
        mGridListView.setOnItemClickListener(new PphpartItemClickListener(this));
    }
    
    /**
     * 初始化数据
     */
    private void initData() {
    	if (!Utils.isNetAvailable(getActivity2())) {
            ToastHelper.show(getActivity2(), getResources().getString(
                    R.string.no_network));
        } else {
        	// The request is sent only for a logged-in user, because the uid and token travel with
        	// it; with no user, nothing loads and no message is shown.
        	if (UserHelper.getUser() != null) {
        		ShopHttpHelper.getCheapData(getActivity2(), true, false, String.valueOf(mMenu.cateId), mCurrentPageIndex, mPageSize,
                        UserHelper.getUser().getUid(), UserHelper.getUser().getToken(), new PphpartDataCallback(this));
        	}
        }
    }
    
    /*
     * 初始化数据成功
     */
    final void doClassList(List<CateItem> items) {
        // A null or empty reply leaves the rows and the page index exactly as they were.
        if (items != null && items.size() > 0) {
            mGoodsList.clear();
            // Page 1 is now on screen, so the next load-more asks for page 2.
            mCurrentPageIndex = 2;
            for (CateItem goodsItem : items) {
            	mGoodsList.add(goodsItem);
            }
            // Example: with a page size of 20, a reply of 20 items turns load-more on, while a
            // reply of 19 turns it off.
            if (items.size() < mPageSize) {
                mGridListView.setCanLoadMore2(false);
            } else {
                mGridListView.setCanLoadMore2(true);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
    
    /*
     * 加载更多数据成功
     */
    final void doAddClassList(List<CateItem> items) {
        if (items != null && items.size() > 0) {
            // The index moves forward only when items arrive. Example: after page 2 is appended,
            // the next request asks for page 3.
            mCurrentPageIndex++;
            if (mGoodsList == null) {
            	mGoodsList = new ArrayList<CateItem>();
            }
            for (CateItem goodsItem : items) {
            	mGoodsList.add(goodsItem);
            }
            if (items.size() < mPageSize) {
            	mGridListView.setCanLoadMore2(false);
            } else {
            	mGridListView.setCanLoadMore2(true);
            }
            mAdapter.notifyDataSetChanged();
        } else {
        	// An empty page ends paging without touching the rows already shown.
        	mGridListView
                    .setCanLoadMore2(false);
        }
    }
    
    @Override
    public void onRefresh() {
        if (!Utils.isNetAvailable(getActivity2())) {
            ToastHelper.show(getActivity2(), getResources().getString(
                    R.string.no_network));
            // With no network no callback will run, so the refresh header is closed here.
            mGridListView.onRefreshComplete();
        } else {
            // Refresh starts again from page 1, and load-more stays off until that reply has been
            // handled.
            mCurrentPageIndex = 1;
        	mGridListView.setCanLoadMore2(false);
            ShopHttpHelper.getCheapData(getActivity2(), false, false, String.valueOf(mMenu.cateId), mCurrentPageIndex, mPageSize,
                    UserHelper.getUser().getUid(), UserHelper.getUser().getToken(), new PphpartRefreshCallback(this));
        }
    }

    @Override
    public void onLoadMore() {
        if (!Utils.isNetAvailable(getActivity2())) {
            ToastHelper.show(getActivity2(), getResources().getString(
                    R.string.no_network));
            // Closes the load-more footer at once, because no request is sent.
            mGridListView.onLoadMoreComplete();
        } else {
            ShopHttpHelper.getCheapData(getActivity2(), false, false, String.valueOf(mMenu.cateId), mCurrentPageIndex, mPageSize,
                    UserHelper.getUser().getUid(), UserHelper.getUser().getToken(), new PphpartLoadMoreCallback(this));
        }
    }
    
   
    
    private Activity getActivity2(){
    	return mActivity;
    }
    
    /**
     * Returns an empty string when the fragment was built without a Menu.
     */
    public String getTitle() {
        return mMenu != null ? mMenu.name : "";
    }
    
	/**
	 * clickType 1, 2 and 3 open the topic list, the topic detail and the goods list, each given
	 * cateId (0 if null) as "data1" and pageTitle as "data". Type 4 opens HtmlActivity with the
	 * URL, title and share image. A null item, a null clickType or any other type does nothing.
	 */
	final void goTargetActivity(CateItem cateItem){
    	if(cateItem!=null&&cateItem.clickType!=null){
    		int clickType=cateItem.clickType;
    		Intent intent;
    		switch (clickType) {
    		case 1:
    			intent=new Intent (getActivity2(),ShopSpecialTopicListActivity.class);
    			intent.putExtra("data1", cateItem.cateId!= null?cateItem.cateId:0);
                intent.putExtra("data", cateItem.pageTitle== null?"":cateItem.pageTitle);
    			break;
    		case 2:
    			intent=new Intent (getActivity2(),ShopSpecialTopicDetailActivity.class);
    			intent.putExtra("data1", cateItem.cateId!= null?cateItem.cateId:0);
                intent.putExtra("data", cateItem.pageTitle== null?"":cateItem.pageTitle);
    			break;
    		case 3:
    			intent=new Intent (getActivity2(),GoodsListActivity.class);
    			intent.putExtra("data1", cateItem.cateId!= null?cateItem.cateId:0);
                intent.putExtra("data", cateItem.pageTitle== null?"":cateItem.pageTitle);
    			break;
    		case 4:
    			intent=new Intent (getActivity2(),HtmlActivity.class);
    			intent.putExtra("url", cateItem.clickUrl== null?"":cateItem.clickUrl);
                intent.putExtra("title", cateItem.pageTitle== null?"":cateItem.pageTitle);
                intent.putExtra("shareImageUrl", cateItem.pic== null?"":cateItem.pic);
    			break;
    		default:
    			intent=null;
    			break;
    		}
    		if(intent!=null)
                getActivity2().startActivity(intent);
    	}
    }
    
}
