/*
 * Lists the goods of one category, given as a LocalMenu, under a header that holds a rotating
 * hot-picture pager, a horizontal image group and up to ten special-topic views. doClassList sorts
 * category rows by xType into header items and the goods list, and refreshInitData pushes that
 * state into the views. Both run on cached subDataList rows before any network request.
 * ShopHttpHelper then fetches fresh rows through callbacks that receive this fragment.
 * Pull-to-refresh reloads the first page, and load-more asks for page mCurrentPageIndex in pages
 * of mPageSize, with filterGoodsList appending rows and advancing the page.
 */
package talmero.shop.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;

import talmero.baobaowd.R;
import talmero.baobaowd.adapter.GoodsListAdapter;
import talmero.baobaowd.defineview.HorizontalImageGroup;
import talmero.baobaowd.defineview.HotPicView;
import talmero.baobaowd.defineview.SpecialTopicView;
import talmero.baobaowd.defineview.SpecialTopicView2;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnLoadMoreListener;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnRefreshListener;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.activity.HtmlActivity;

import java.util.ArrayList;
import java.util.List;

// 此类已经废弃
@Deprecated
public class ShopListFragment extends Fragment implements OnItemClickListener,
        OnLoadMoreListener, OnRefreshListener {
    private Activity mActivity;
    private View mRoot;
    private LayoutInflater mInflater;
    private List<SpecialTopicView2> mSpecialTopicViewList = new ArrayList<SpecialTopicView2>();
    /**
     * Set once a network request has been issued from initData or reInitData; when cached rows
     * exist, it makes later initData calls return at once.
     */
    public boolean mIsInit = false;
    CustomListView mGoodsListView;
    GoodsListAdapter mGoodsAdapter;
    LocalMenu mMenuItem;
    private View mListViewHeader;
    private LinearLayout mContainerView,mSpecialContainerView;
    private HotPicView mHotViewPager;
    View mCurrentActivityView;
    CateItem mfocusItem = null;
    CateItem mhorizontalItem = null;
    /**
     * One inner list per xType 4 row, holding that row at index 0 and, for one group, the xType 5
     * more row at index 1; null when the category has no special rows.
     */
    List<List<CateItem>> mspecialItem = null;
    CateItem mSpecialMoreItem;
    List<CateItem> mGoodsList = new ArrayList<CateItem>();
    private HorizontalImageGroup mHorizontalImageGroup;
    private String TAG = "pull";
    // 下一次加载更多时请求的页数，第一页加载后为2
    private int mCurrentPageIndex = 1;
    /**
     * A page with fewer rows than this is taken as the last one, and load-more is switched off.
     */
    private int mPageSize = 20;
    /**
     * Most special-topic groups shown; the more row is placed into the last group shown.
     */
    private final int MAXSPECIALSIZE = 10;

    public ShopListFragment() {
    }

    public ShopListFragment(LocalMenu menuItem,boolean notUse) {
        mMenuItem = menuItem;
    }

    public Activity getActivity2() {
        return mActivity;
    }

    /**
     * Empty when no menu was given, so the no-argument constructor yields a blank title.
     */
    public String getTitle() {
        return mMenuItem != null ? mMenuItem.name : "";
    }

    public void initData() {
        // Returns without work when there is no menu, or when cached rows exist and a request was
        // already made; with no cached rows, every call issues a new request.
        if (mMenuItem == null
                || (mMenuItem.subDataList != null && mMenuItem.subDataList.size() > 0 && mIsInit)) {
            return;
        }

        // Cached rows are rendered first so the screen fills even offline; going offline here
        // returns silently and leaves mIsInit false.
        if (mMenuItem.subDataList != null && mMenuItem.subDataList.size() > 0) {
            boolean isMustNet = false;
            doClassList(mMenuItem.subDataList);
            refreshInitData();

            if (!Utils.isNetAvailable(getActivity2())) {
                return;
            }
            ShopHttpHelper.getChildData(getActivity2(), isMustNet,
                    String.valueOf(mMenuItem.cateId), "", true, true,
                    new ShopListFilteredDataCallback(this));
        } else {
            // Without cached rows nothing can be shown offline, so the user is warned instead.
            if (!Utils.isNetAvailable(getActivity2())) {
                ToastHelper.show(getActivity2(), getActivity2().getResources()
                        .getString(R.string.net_warn2));
                return;
            }
            ShopHttpHelper.getChildData(getActivity2(), false,
                    String.valueOf(mMenuItem.cateId), "", true, true,
                    new ShopListDataCallback(this));
        }
        mIsInit = true;
    }
    /**
     * Same flow as initData but without the already-initialised check and with different
     * callbacks, so it always re-renders cached rows and requests again.
     */
    public void reInitData(){
        if (mMenuItem == null) {
            return;
        }

        if (mMenuItem.subDataList != null && mMenuItem.subDataList.size() > 0) {
            boolean isMustNet = false;
            doClassList(mMenuItem.subDataList);
            refreshInitData();

            if (!Utils.isNetAvailable(getActivity2())) {
                return;
            }
            ShopHttpHelper.getChildData(getActivity2(), isMustNet,
                    String.valueOf(mMenuItem.cateId), "", true, true,
                    new ShopListChangedDataCallback(this));
        } else {
            if (!Utils.isNetAvailable(getActivity2())) {
                ToastHelper.show(getActivity2(), getActivity2().getResources()
                        .getString(R.string.net_warn2));
                return;
            }
            ShopHttpHelper.getChildData(getActivity2(), false,
                    String.valueOf(mMenuItem.cateId), "", true, true,
                    new ShopListRefreshDataCallback(this));
        }
        mIsInit = true;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        initData();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        mActivity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mInflater = inflater;
        // The view tree, including the list header, is built only on the first call; later calls
        // reuse mRoot, so the header is not added twice, and detach it from its old parent.
        if (mRoot == null) {
            mRoot = inflater.inflate(R.layout.r_shop_fragment_list, container, false);
            mGoodsListView = (CustomListView) mRoot.findViewById(R.id.rhl_lv);
            mGoodsListView.setHeadViewBg(this.getResources()
                    .getColor(R.color.r_title));
            mGoodsListView.setCanLoadMore2(true);
            mListViewHeader = inflater.inflate(R.layout.shop_listview_header, null,
                    false);
            mContainerView = (LinearLayout) mListViewHeader
                    .findViewById(R.id.shop_listview_header_pic_ll);
            mSpecialContainerView = (LinearLayout)mListViewHeader.findViewById(R.id.shop_listview_header_container1);
            mHorizontalImageGroup = (HorizontalImageGroup) mListViewHeader
            		.findViewById(R.id.shop_listview_header_horizontalview);
            mHotViewPager = (HotPicView) mListViewHeader
                    .findViewById(R.id.shop_listview_header_hot_mhpv);
            mGoodsListView.addHeaderView(mListViewHeader);

            mGoodsListView.setOnRefreshListener(this);
            mGoodsListView.setOnLoadListener(this);
        }
        ViewGroup parent = (ViewGroup) mRoot.getParent();
        if (parent != null) {
            parent.removeView(mRoot);
        }

        return mRoot;
    }

    // 过滤分类列表
    final void doClassList(List<CateItem> list) {
        // Null or empty input leaves all state untouched. Otherwise state is reset and rows are
        // split by xType: 3 goes to the goods list, the first 1 becomes the focus item, the first
        // 2 the horizontal item, each 4 starts its own special group, the last 5 becomes the more
        // item, and null or other types are dropped. Types [1, 4, 4, 3, 5, 3] give one focus item,
        // two special groups, two goods and a more item.
        if (list != null && list.size() > 0) {
            // 先恢复初始值
            mCurrentPageIndex = 2;
            mGoodsList.clear();
            mfocusItem = null;
            mhorizontalItem = null;
            mspecialItem = null;
            mGoodsList.clear();
            mSpecialMoreItem = null;
            for (CateItem cateItem : list) {
                if (cateItem.xType != null) {
                    if (cateItem.xType.intValue() == 3) {
                        mGoodsList.add(cateItem);
                    } else if (cateItem.xType.intValue() == 1) {
                        if (mfocusItem == null) {
                            mfocusItem = cateItem;
                        }
                    } else if (cateItem.xType.intValue() == 2) {
                        if (mhorizontalItem == null) {
                            mhorizontalItem = cateItem;
                        }
                    } else if (cateItem.xType.intValue() == 4) {
                        if (mspecialItem == null) {
                            mspecialItem = new ArrayList<List<CateItem>>();
                        }
                        // Capacity 2 leaves room for the more row that refreshInitData may insert
                        // at index 1.
                        List<CateItem> newSpecialList = new ArrayList<CateItem>(2);
                        newSpecialList.add(0, cateItem);
                        mspecialItem.add(newSpecialList);
                    } else if (cateItem.xType.intValue() == 5) {
                        mSpecialMoreItem = cateItem;
                    }
                }
            }
        }
    }

    final void filterGoodsList(List<CateItem> list) {

        // A null page changes nothing, not even the page index. Each non-null page advances
        // mCurrentPageIndex and appends its xType 3 rows to the shown goods.
        if (list != null) {
            mCurrentPageIndex++;
            if (mGoodsList == null) {
                mGoodsList = new ArrayList<CateItem>();
            }
            for (CateItem cateItem : list) {
                // Only xType 3 rows are added here; rows with a null xType are skipped.
                if (cateItem.xType != null && cateItem.xType.intValue() == 3) {
                    mGoodsList.add(cateItem);
                }
            }
            // The check uses the raw row count before filtering: a page of 12 rows against a page
            // size of 20 ends load-more, while 20 rows keep it on even if only some are goods.
            if (list.size() < mPageSize) {
                mGoodsListView.setCanLoadMore2(false);
            }
        }
    }
    private void initSpecialView(){
    	if(mSpecialContainerView == null)
    		return;
    	// Old views are removed first so re-rendering does not stack duplicate special topics.
    	mSpecialContainerView.removeAllViews();
    	// Called only when mspecialItem is non-empty; each of the first MAXSPECIALSIZE groups gets its own full-width view.
    	for(int i = 0; i < mspecialItem.size() && i < MAXSPECIALSIZE; i++){
   		  SpecialTopicView specialTopicView = new SpecialTopicView(mSpecialContainerView.getContext());
   		  LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
   		  specialTopicView.setLayoutParams(layoutParam);
   		  specialTopicView.setDataSource(mspecialItem.get(i));
   		  mSpecialContainerView.addView(specialTopicView);
    	}
    	
    }
    // 比较两个子菜单集合是否相同，任一集合为空时视为相同
    final boolean isSameToTarget(List<CateItem> serverItem) {
        // Returns false only when both lists are non-null and differ in size or hold a different
        // object at some index; items are compared by reference, not with equals. mMenuItem must
        // be non-null, since its subDataList is read directly.
        boolean flag = false;
        if (serverItem != null && mMenuItem.subDataList != null) {
            if (serverItem.size() != mMenuItem.subDataList.size()) {
                return flag;
            } else {
                for (int i = 0; i < serverItem.size(); ++i) {
                    if (serverItem.get(i) != mMenuItem.subDataList.get(i)) {
                        return flag;
                    }
                }
            }
        }
        return true;
    }

    // 刷新视图
    final void refreshInitData() {
        // Pushes the state built by doClassList into the header and list; the views from
        // onCreateView and mMenuItem must already exist. Each header part is hidden when its item
        // is missing.
        if (mfocusItem != null) {
        	mHotViewPager.setVisibility(View.VISIBLE);
        	// Playback is stopped before new data is set, and also when the pager is hidden.
        	mHotViewPager.stopPlay();
            mHotViewPager.setDataList(mfocusItem,mMenuItem.cateId);
        } else {
        	mHotViewPager.setVisibility(View.GONE);
        	mHotViewPager.stopPlay();
        }
        if (mhorizontalItem != null) {
        	mHorizontalImageGroup.setVisibility(View.VISIBLE);
        	mHorizontalImageGroup.setDataSource(mhorizontalItem,mMenuItem.cateId);
        } else {
        	mHorizontalImageGroup.setVisibility(View.GONE);
        }
        if (mspecialItem == null || mspecialItem.size() <= 0) {
        	for(SpecialTopicView2 specialtopicView : mSpecialTopicViewList){
        		specialtopicView.setVisibility(View.GONE);
        	}
        	mSpecialContainerView.setVisibility(View.GONE);
        } else {
        	mSpecialContainerView.setVisibility(View.VISIBLE);
            if (mSpecialMoreItem != null) {
                // The more row goes into the last group initSpecialView will show: with 12 groups
                // it joins index 9, the tenth; with 3 groups it joins index 2. Each group holds
                // one row from doClassList, so index 1 is the next free slot.
                if (mspecialItem.size() > MAXSPECIALSIZE) {
                    mspecialItem.get(MAXSPECIALSIZE - 1).add(1, mSpecialMoreItem);
                } else {
                    mspecialItem.get(mspecialItem.size() - 1).add(1, mSpecialMoreItem);
                }
            }
            initSpecialView();
        }
        // The adapter is created only once, and mCurrentActivityView is handed to it only at that
        // point, so setCurrentActivityRootView must be called before the first render to reach it.
        if (mGoodsAdapter == null) {
            mGoodsAdapter = new GoodsListAdapter(getActivity2(), mGoodsList);
            mGoodsAdapter.setCurrentActivityRootView(mCurrentActivityView);
            mGoodsListView.setAdapter(mGoodsAdapter);
        } else {
            mGoodsAdapter.setDataSource(mGoodsList);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 商品列表的item点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The first two list positions are not goods rows, so position 2 maps to goods index 0;
        // any position outside mGoodsList is ignored.
        position -= 2;
        if (position < 0 || mGoodsList == null || mGoodsList.size() <= 0 || mGoodsList.size() <= position) {
            return;
        }
        CateItem clickItem = mGoodsList.get(position);
        if (clickItem != null) {
            // clickType 4 opens the row's page in HtmlActivity, with empty strings in place of a
            // null url or title.
            if (clickItem.clickType != null && clickItem.clickType.intValue() == 4) {
                Intent intent = new Intent(getActivity2(), HtmlActivity.class);

                intent.putExtra("url", (clickItem.clickUrl == null ? ""
                        : clickItem.clickUrl));
                intent.putExtra("title", (clickItem.pageTitle == null ? ""
                        : clickItem.pageTitle));
                getActivity2().startActivity(intent);
            } else {
            	final CateItem finalClickItem = clickItem;
                // A guest user (isGuest equal to 1) is asked to log in first, but only when a root
                // view has been set; the dialog callback keeps the clicked row.
                if (UserHelper.getUser().getIsGuest().byteValue() == 1
                        && mCurrentActivityView != null) {
                	ToastHelper.showGoLoginDialog(getActivity2(), new ShopListItemDialogCallback(this, finalClickItem));
                } else {
                	TaeSdkUtil.goCateItemDetail(getActivity2(), finalClickItem);
                }
            }
        }
    }

    // 商品列表LoadListener事件
    @Override
    public void onLoadMore() {
        // Offline, the loading indicator is ended at once. Otherwise page mCurrentPageIndex is
        // requested; the index is advanced by filterGoodsList, not here.
        if (!Utils.isNetAvailable(getActivity2())) {
            ToastHelper.show(getActivity2(), getActivity2().getResources()
                    .getString(R.string.net_warn2));
            mGoodsListView.onRefreshComplete();
            return;
        }
        ShopHttpHelper.getMoreChildData(getActivity2(), false, mCurrentPageIndex,
        		mPageSize, String.valueOf(mMenuItem.cateId),
                new GoodsListDataCallback(this));

    }

    // 商品列表RefreshListener事件
    @Override
    public void onRefresh() {
        if (!Utils.isNetAvailable(getActivity2())) {
            ToastHelper.show(getActivity2(), getActivity2().getResources()
                    .getString(R.string.net_warn2));
            mGoodsListView.onRefreshComplete();
            return;
        }
        // Load-more is switched back on because filterGoodsList may have turned it off after a
        // short last page.
        mGoodsListView.setCanLoadMore2(true);
        ShopHttpHelper.getChildData(getActivity2(), false, String.valueOf(mMenuItem.cateId),
                "", true, true, new ShopListLoadCompleteCallback(this));
    }

    /**
     * Also gates the guest login prompt in onItemClick.
     */
    public void setCurrentActivityRootView(View currentActivityRoot) {
        this.mCurrentActivityView = currentActivityRoot;
    }
}
