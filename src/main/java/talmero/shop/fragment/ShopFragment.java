/*
 * A tabbed shop screen that builds one ShopListFragment per LocalMenu into a ViewPager with a
 * TabPageIndicator. It switches among loading, error, no-result and content panels. onAttach
 * stores the Activity, onCreateView inflates the layout and runs initView once, and
 * onActivityCreated calls initData. initData reads cached menus from ShopDBHelper, then asks the
 * server for the menu using ShopMenuCallback when a cache exists or ShopMenuToastCallback when it
 * does not. refreshInitData rebuilds the tabs from mMenuList, isSameToTarget compares two menu
 * lists by cateId, and tapping the loading tip calls initData again.
 */
package talmero.shop.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.viewpagerindicator.TabPageIndicator;

import talmero.baobaowd.adapter.ShopItemAdapter;
import talmero.baobaowd.db.ShopDBHelper;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 淘宝商城
 *
 */
@Deprecated
public class ShopFragment extends Fragment implements View.OnClickListener {
    /**
     * State codes read by refreshLayVisiablity to choose which panels are visible.
     */
    private final static int MENU_CACHE_LOAD = 1;// 正在载入
    private final static int MENU_CACHE_ERROR = 2;// 載入失败
    private final static int MENU_CACHE_CONTENT = 3;// 载入内容页
    private final static int MENU_CACHE_NO_RESULT = 4;// 无结果
    private View mRoot;
    private Activity mActivity;
    private TabPageIndicator mTabPager;

    private ViewPager mViewPager;
    private ShopItemAdapter mAdapter;
    private TextView mShopTipLoadingTV = null;
    private LinearLayout mShopContentLay = null;
    private RelativeLayout mShopErrorLay = null;
    private ProgressBar mShopLoadingBar = null;
    Button mActivityBackBt;
    /**
     * Passed to every ShopListFragment that is created. It is found by R.id.root in initView and
     * can be replaced through setCurrentActivityRootView.
     */
    private View mCurrentActivityView;
    /**
     * 分类实体
     */
    List<LocalMenu> mMenuList;
    /**
     * Fragment列表
     */
    private List<ShopListFragment> mFragmentList = new ArrayList<ShopListFragment>();
    private ImageView mShowShopCar;
    private boolean mInit = false;

    private void goActivity(Class cls) {
        Intent intent = new Intent(getActivity2(), cls);
        getActivity2().startActivity(intent);
    }

    private void showInputDialog() {
    }

    public Activity getActivity2() {
        return mActivity;
    }


	/**
	 * 服务器分类同本地分类是否有变化
	 * @param targetMenuList
	 * @return
	 */
	final boolean isSameToTarget(List<LocalMenu>targetMenuList) {
		
		// A null list on either side counts as unchanged and returns true. A size difference
		// returns false. Otherwise cateId is compared with != at each index. Example: cateIds
		// [3,5] against [3,6] return false.
		boolean isSame = false;
		if(targetMenuList == null || mMenuList == null){
			isSame = true;
			return isSame;
		}
		
		if(targetMenuList.size()!=mMenuList.size()){
			return isSame;
		} else {
			for(int i=0;i<targetMenuList.size();i++){
				LocalMenu targetMenu=targetMenuList.get(i);
				LocalMenu localMenu=mMenuList.get(i);
				if(targetMenu.cateId!=localMenu.cateId){
					return isSame;
				}
			}
		}
		isSame = true;
		return isSame;
		
	}
	
	
	/**
     * 初始化数据
     */
    public void initData() {
        // The loading panel is shown first and switches to content only if the cache holds menus.
        refreshLayVisiablity(MENU_CACHE_LOAD);
        mMenuList = ShopDBHelper.getShopMenu(getActivity2());
        if (mMenuList != null && mMenuList.size() > 0) {
            refreshLayVisiablity(MENU_CACHE_CONTENT);
            for (LocalMenu menu : mMenuList) {
	            // Only the fragment for the first menu gets true as its second constructor
	            // argument.
	            ShopListFragment fragment = new ShopListFragment(menu, mMenuList.indexOf(menu) == 0 ? true : false);
	            fragment.setCurrentActivityRootView(mCurrentActivityView);
	            if (mFragmentList == null) {
	            	mFragmentList = new ArrayList<ShopListFragment>();
	            }
	            mFragmentList.add(fragment);
            }
            if (mMenuList.size() == 1) {
                mTabPager.setVisibility(View.GONE);
            } else {
                mTabPager.setVisibility(View.VISIBLE);
            }
            mAdapter = new ShopItemAdapter(getFragmentManager(),
                    mFragmentList);
            mViewPager.setAdapter(mAdapter);
            mTabPager.setViewPager(mViewPager);
            // Offline with a cache, the cached tabs are kept and no message is shown.
            if (!Utils.isNetAvailable(getActivity2())) {
                return;
            }
            ShopHttpHelper.getMenu(getActivity2(), true,
                    new ShopMenuCallback(this));
        } else {
            // With no cache and no network, the no-result panel and a toast are shown; tapping the
            // tip text runs initData again.
            if (!Utils.isNetAvailable(getActivity2())) {
                refreshLayVisiablity(MENU_CACHE_NO_RESULT);
                ToastHelper.show(getActivity2(), getActivity2().getResources().getString(R.string.no_network));
                return;
            } else {
                ShopHttpHelper.getMenu(getActivity2(), true,
                        new ShopMenuToastCallback(this));
            }
        }
    }

	/**
	 * 初始化UI控件
	 */
	public void initView() {
		mShowShopCar = (ImageView) mRoot.findViewById(R.id.showshopcarbut);
		mShowShopCar.setOnClickListener(this);

		mCurrentActivityView=mRoot.findViewById(R.id.root);

		mTabPager = (TabPageIndicator) mRoot.findViewById(R.id.shoptagindicator);
		mViewPager = (ViewPager) mRoot.findViewById(R.id.shoptabpager);

		mShopContentLay = (LinearLayout) mRoot.findViewById(R.id.shopContentLay);
		mShopErrorLay = (RelativeLayout) mRoot.findViewById(R.id.shop_loadinglay_rl);
		mShopLoadingBar = (ProgressBar) mRoot.findViewById(R.id.shopLoading);
		mShopTipLoadingTV = (TextView) mRoot.findViewById(R.id.shop_loadingtip_tv);

		mActivityBackBt = (Button) mRoot.findViewById(R.id.btn_back);
		mActivityBackBt.setOnClickListener(this);

		mShopTipLoadingTV.setOnClickListener(this);
	}

	/**
	 * 刷新页面数据
	 */
	final void refreshInitData(){
		// A null menu list leaves the current tabs alone. Otherwise the fragment list is cleared
		// and rebuilt, and a new adapter is set on the pager.
		if(mMenuList!=null){
			if (mFragmentList != null) {
				mFragmentList.clear();
			}
			for (LocalMenu menu : mMenuList) {
				ShopListFragment fragment = new ShopListFragment(menu, mMenuList.indexOf(menu) == 0 ? true : false);
				fragment.setCurrentActivityRootView(mCurrentActivityView);
				if (mFragmentList == null) {
					mFragmentList = new ArrayList<ShopListFragment>();
				}
				mFragmentList.add(fragment);
			}
			if (mMenuList.size() == 1) {
				mTabPager.setVisibility(View.GONE);
			} else {
				mTabPager.setVisibility(View.VISIBLE);
			}
			mAdapter = new ShopItemAdapter(getFragmentManager(),mFragmentList);
			mViewPager.setAdapter(mAdapter);
			mAdapter.notifyDataSetChanged();
			// The indicator is attached after the new adapter so that it reads the rebuilt page
			// titles.
			mTabPager.setViewPager(mViewPager);
		}
	}
	
    /**
     * 是否显示加载页面
     *
     * @param stat
     */
    final void refreshLayVisiablity(int stat) {
        // Loading and error both show the error panel, and only loading also shows the progress
        // bar. Content hides that panel and leaves the bar and the tip text as they were.
        if (stat == MENU_CACHE_LOAD) {
            mShopContentLay.setVisibility(View.GONE);
            mShopErrorLay.setVisibility(View.VISIBLE);
            mShopLoadingBar.setVisibility(View.VISIBLE);
            mShopTipLoadingTV.setText(getActivity2().getResources().getString(R.string.text_loading_show));
        } else if (stat == MENU_CACHE_ERROR) {
            mShopContentLay.setVisibility(View.GONE);
            mShopErrorLay.setVisibility(View.VISIBLE);
            mShopLoadingBar.setVisibility(View.GONE);
            mShopTipLoadingTV.setText(getActivity2().getResources().getString(R.string.error_loading_show));
        } else if (stat == MENU_CACHE_CONTENT) {
            mShopContentLay.setVisibility(View.VISIBLE);
            mShopErrorLay.setVisibility(View.GONE);
        } else if (stat == MENU_CACHE_NO_RESULT) {
            mShopContentLay.setVisibility(View.GONE);
            mShopErrorLay.setVisibility(View.VISIBLE);
            mShopTipLoadingTV.setText(getActivity2().getResources().getString(R.string.no_result_show));
            mShopLoadingBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs on the first call, and again on later calls while the menu list is still null or
        // empty, so a screen whose earlier load found nothing tries again.
        if (!mInit || (mMenuList == null || mMenuList.size() <= 0)) {
            initData();
            mInit = true;
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        this.mActivity = activity;
        super.onAttach(activity);

    }

    @Override
    public void onClick(View v) {
        // The back button finishes the host Activity, the cart button opens the shop market, and
        // the tip text retries initData.
        switch (v.getId()) {
            case R.id.showshopcarbut:
                TaeSdkUtil.showShopMarket(getActivity2());
                break;
            case R.id.btn_back:
            case R.id.top_tv:
                getActivity2().finish();
                break;
            case R.id.shop_loadingtip_tv:
                initData();
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        
        if (mRoot == null) {
            mRoot = inflater.inflate(R.layout.fragment_shop_menu, container, false);
            initView();
        }
     
        // Detaches the kept root before returning it, because a View can have only one parent.
        ViewGroup parent = (ViewGroup) mRoot.getParent();
        if (parent != null) {
            parent.removeView(mRoot);
        }
        return mRoot;
    }

	public void setCurrentActivityRootView(View mCurrentActivityRootView) {
		this.mCurrentActivityView = mCurrentActivityRootView;
	}

}
