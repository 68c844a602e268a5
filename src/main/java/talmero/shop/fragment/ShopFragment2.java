/*
 * Shows a two-level category browser: a scrolling list of top-level menus (parent id 0) beside a
 * three-column grid of the selected menu's child menus. initComponent builds and caches the view
 * tree. onActivityCreated then runs initData once to fill both views from the local menu store
 * through MenuHelper and, when the network is up, to ask ShopHttpHelper for fresh menus. Child
 * menus live in mChildMenuList, which the grid adapter is built on and which is refilled in place.
 * getChildMenu repeats the local-then-network lookup for whichever menu the scroll list has
 * selected.
 */
package talmero.shop.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import talmero.baobaowd.R;
import talmero.baobaowd.adapter.GoodsWordGridAdapter;
import talmero.baobaowd.defineview.ScrollListView;
import talmero.baobaowd.entity.Menu;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.ConversionHelper;
import talmero.baobaowd.util.MenuHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment2 extends GenericFragment {

    /**
     * Captured in onAttach and returned by getActivity2; the grid width and local menu lookups in
     * initData rely on it being set by then.
     */
    private Activity mActivity;
    private View mRoot;
    private GridView mGridView;
    ScrollListView mScrollListView;
    GoodsWordGridAdapter mGoodsWordGridAdapter;
    private RelativeLayout mSearchLayout;
    private Button mActivityBackBt;
    public ShopFragment2() {
        super();
    }

    public ShopFragment2(String title) {
        super(title);
    }

    // 比较两个子菜单集合是否相同，任一集合为空时视为相同
    final boolean isSameToTarget(List<Menu> localItem, List<Menu> serverItem) {
        // Returns false only when both lists are non-null and either their sizes differ or the
        // cateIds at some index differ (compared with equals, two nulls matching); cateIds [1, 2]
        // against [1, 3] return false at index 1, while [1, 2] against null returns true.
        boolean flag = false;
        if (localItem != null && serverItem != null) {
            if (localItem.size() != serverItem.size()) {
                return flag;
            }else{
                for (int i = 0; i < localItem.size(); ++i) {
                    Object localId = localItem.get(i).cateId;
                    Object serverId = serverItem.get(i).cateId;
                    if (localId == null ? serverId != null : !localId.equals(serverId)) {
                        return flag;
                    }
                }
            }
        }
        return true;
    }
    // 刷新本地数据库的child menu列表
    private boolean refreshLocalChildMenu(Menu selectedMenu) {
        // Returns whether a network request is still needed: true when no menu is selected or the
        // local store gives back null, false whenever a local list exists, even an empty one. Only
        // a non-empty local list replaces the grid contents, so an empty result leaves the
        // previous children on screen.
        boolean doRequest = true;
        if (selectedMenu != null) {
            List<Menu> localChildList = MenuHelper.getMenuListByparentId(getActivity2(),
                    selectedMenu.cateId);
            if (localChildList != null && localChildList.size()>0) {
                // mChildMenuList is the same list object handed to the adapter's constructor, so
                // it is cleared and refilled in place rather than replaced before the adapter is
                // notified.
                mChildMenuList.clear();
                mChildMenuList.addAll(localChildList);
                mGoodsWordGridAdapter.notifyDataSetChanged();
            }
            if (localChildList != null) {
                doRequest = false;
            }
        }
        return doRequest;
    }
    /**
     * Null until onAttach has run.
     */
    public Activity getActivity2(){
        return mActivity;
    }
    
    // 获取滚动列表当前选中菜单的子菜单
    final void getChildMenu() {
        // Shows locally stored children first, then, only if the network is available, requests
        // the children of the same cateId; the flag passed along is true only when no local child
        // list was found.
        Menu selectedMenu = mScrollListView.getSelectedMenu();
        if (selectedMenu != null) {
            boolean doRequest = refreshLocalChildMenu(selectedMenu);
            if (Utils.isNetAvailable(getActivity())) {
                ShopHttpHelper.getMenu(getActivity(), doRequest, selectedMenu.cateId,
                        new ShopFragment2ChildMenuCallback(this));
            }
        }
    }

    private int getGridItemImageWidth() {
        // The grid shares the screen width with four 5 dp gaps and the scroll list, and the rest
        // is split into three columns: if 5 dp is 10 px, a 720 px screen with a 200 px scroll list
        // gives (720 - 40 - 200) / 3 = 160 px. mScrollListView must already be bound by
        // initComponent.
        int padding = ConversionHelper.dipToPx(
                5, getActivity2()) * 4;
        int screenWidth = ToastHelper.getScreenWidth(getActivity2());
        // 只有三个格子
        int width = (screenWidth - padding - mScrollListView.getLayoutParams().width) / 3;
        return width;
    }

    /**
     * Guards onActivityCreated so initData runs only once per fragment instance, even when
     * onActivityCreated is called again.
     */
    private boolean mInit = false;

    @Override
    public View initComponent(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The inflated root is kept across view recreations and is detached from any earlier
        // parent before being returned, since a view can have only one parent.
        if (mRoot == null) {
            mRoot = inflater.inflate(R.layout.r_shop_fragment2, container, false);
        }
        ViewGroup parent = (ViewGroup) mRoot.getParent();
        if (parent != null) {
            parent.removeView(mRoot);
        }
        mActivityBackBt = (Button) mRoot.findViewById(R.id.r_back);
        // 隐藏回退按钮
        mActivityBackBt.setVisibility(View.GONE);
        mScrollListView = (ScrollListView) mRoot.findViewById(R.id.h_lv);
        mSearchLayout = (RelativeLayout) mRoot.findViewById(R.id.r_title_bar);
        mGridView = (GridView) mRoot.findViewById(R.id.r_gv);
        return mRoot;
    }

    @Override
    public void initData() {
        // The adapter must exist before local data is loaded, because refreshLocalChildMenu
        // notifies it.
        mGoodsWordGridAdapter = new GoodsWordGridAdapter(mChildMenuList, getActivity2(),
                getGridItemImageWidth());
        mGridView.setAdapter(mGoodsWordGridAdapter);

        // When any top-level menu is stored locally, the selected one's children are shown from
        // the local store straight away.
        List<Menu> datasource = MenuHelper.getMenuListByparentId(getActivity2(), 0L);
        if (datasource != null && datasource.size()>0) {
            mScrollListView.setDataSource(datasource);
            refreshLocalChildMenu(mScrollListView.getSelectedMenu());
        }
        if (!Utils.isNetAvailable(getActivity())) {
            ToastHelper.show(getActivity(),
                    getActivity().getResources().getString(R.string.net_warn2));
        } else {
            // The flag is true only when the local store returned null for the top-level menus.
            ShopHttpHelper.getMenu(getActivity(), datasource == null, 0L,new ShopFragment2MenuCallback(this));
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void setListener() {
        mGridView.setOnItemClickListener(new ShopFragment2ChildItemClickListener(this));
        mScrollListView.setItemSelectedCallback(new ShopFragment2ItemSelectedCallback(this));
        mSearchLayout.setOnClickListener(new ShopFragment2ScanClickListener(this));
        mActivityBackBt.setOnClickListener(new ShopFragment2BackClickListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (!mInit) {
            initData();
            mInit = true;
        }
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Shared by the adapter and refreshLocalChildMenu; it is created at declaration so it exists
     * before initData builds the adapter.
     */
    List<Menu> mChildMenuList = new ArrayList<Menu>();

    @Override
    public void onAttach(Activity activity) {
        mActivity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("-----------------");
    }
}
