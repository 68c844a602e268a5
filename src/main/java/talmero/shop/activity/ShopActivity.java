/*
 * Shows the shop as swipeable tabs, one ShopListFragment per menu entry, with a tab indicator over
 * a ViewPager. Menus are read first from the local ShopDBHelper store. When cached menus exist
 * they are shown at once and a network menu request runs with ShopMenuCallback. When none exist,
 * the request runs with ShopMenuEmptyCallback, or an error state is shown if offline.
 * refreshLayVisiablity switches among loading, error and content layouts. refreshInitData and
 * isSameToTarget rebuild the pages and compare menu lists; neither is called inside this class.
 */
package talmero.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.tae.sdk.callback.CallbackContext;
import com.viewpagerindicator.TabPageIndicator;

import talmero.baobaowd.adapter.ShopItemAdapter;
import talmero.baobaowd.db.ShopDBHelper;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.fragment.ShopListFragment;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ShopActivity extends BaseActivity implements OnClickListener
{
    private TabPageIndicator mTabPager;

    private ViewPager mViewPager;

    private ShopItemAdapter mAdapter;

    private ImageView mShowShopCar;

    private TextView mShopTipLoadingTV = null;

    private LinearLayout mShopContentLay = null;

    private RelativeLayout mShopErrorLay = null;

    private ProgressBar mShopLoadingBar = null;

    /**
     * Holds one fragment per menu entry, in menu order, and is the list handed to ShopItemAdapter.
     * It starts non-null, but the null checks below recreate it if it is ever cleared to null.
     */
    private List<ShopListFragment> mFragmentList = new ArrayList<ShopListFragment>();

    /**
     * Starts as the title layout found in findView and is passed to every fragment;
     * setCurrentActivityRootView can replace it.
     */
    private View mCurrentActivityView;

    private boolean mInit = false;

    Button mActivityBackBt;

    @Override
    public void findView()
    {
        mShowShopCar = (ImageView) this.findViewById(R.id.show_in_shop_cart_iv);
        mShowShopCar.setOnClickListener(this);
        mCurrentActivityView = this.findViewById(R.id.title_lay);
        mTabPager = (TabPageIndicator) this.findViewById(R.id.shop_indicator);
        mViewPager = (ViewPager) this.findViewById(R.id.shop_content_pager);
        mShopContentLay = (LinearLayout) this.findViewById(R.id.shop_content_lay);
        mShopErrorLay = (RelativeLayout) findViewById(R.id.shop_load_error_lay);
        mShopLoadingBar = (ProgressBar) findViewById(R.id.loading_bar);
        mShopTipLoadingTV = (TextView) findViewById(R.id.shop_tip_loading_tv);
        mActivityBackBt = (Button) findViewById(R.id.activity_back_bt);
        mActivityBackBt.setOnClickListener(this);
        mShopTipLoadingTV.setOnClickListener(this);
    }

    /**
     * Menu entries behind the current pages; refreshInitData rebuilds from it and isSameToTarget
     * compares against it.
     */
    List<LocalMenu> mMenuList;

    @Override
    public void initData()
    {
        // Shows the loading state (state 1) before the database read, so the spinner is visible
        // whatever branch follows.
        refreshLayVisiablity(1);
        mMenuList = ShopDBHelper.getShopMenu(this);
        // Cached menus are displayed right away; the network request below only runs when a
        // connection is available, so offline users still see the cached tabs.
        if (mMenuList != null && mMenuList.size() > 0) {
            refreshLayVisiablity(3);
            for (LocalMenu menu : mMenuList) {
                // The second argument is true only for the entry at index 0, marking the first
                // tab.
                final ShopListFragment fragment = new ShopListFragment(menu,
                        mMenuList.indexOf(menu) == 0 ? true : false);
                fragment.setCurrentActivityRootView(mCurrentActivityView);
                if (mFragmentList == null) {
                    mFragmentList = new ArrayList<ShopListFragment>();
                }
                mFragmentList.add(fragment);
            }
            // A single menu needs no tab strip, so the indicator is hidden; with two or more it is
            // shown.
            if (mMenuList.size() == 1) {
                mTabPager.setVisibility(View.GONE);
            }
            else {
                mTabPager.setVisibility(View.VISIBLE);
            }
            mAdapter = new ShopItemAdapter(getSupportFragmentManager(), mFragmentList);
            mViewPager.setAdapter(mAdapter);
            mTabPager.setViewPager(mViewPager);
            if(!Utils.isNetAvailable(this)){
                return;
            }
            ShopHttpHelper.getMenu(this, true,
                    new ShopMenuCallback(this));
        }
        else {
            // No cached menus and no network leaves nothing to show, so the failure state (4) and
            // a toast are shown.
            if(!Utils.isNetAvailable(this)){
                refreshLayVisiablity(4);
                ToastHelper.show(this, getResources().getString(R.string.network_connection_failed_pls_check_network));
            }
            else{
                ShopHttpHelper.getMenu(this, true, new ShopMenuEmptyCallback(this));
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // The tip text doubles as a retry button: tapping it runs initData again from the
            // loading state.
            case R.id.shop_tip_loading_tv:
                initData();
                break;
            case R.id.show_in_shop_cart_iv:
                TaeSdkUtil.showShopMarket(this);
                break;
            case R.id.activity_title:
            case R.id.activity_back_bt:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds every page from mMenuList: clears the old fragments, creates new ones with the
     * first entry flagged, sets the indicator visibility as initData does, and attaches a fresh
     * adapter. Does nothing when mMenuList is null.
     */
    final void refreshInitData()
    {
        if (mMenuList != null) {
            if (mFragmentList != null) {
                mFragmentList.clear();
            }
            for (LocalMenu menu : mMenuList) {
                final ShopListFragment fragment = new ShopListFragment(menu,
                        mMenuList.indexOf(menu) == 0);
                fragment.setCurrentActivityRootView(mCurrentActivityView);
                if (mFragmentList == null) {
                    mFragmentList = new ArrayList<ShopListFragment>();
                }
                mFragmentList.add(fragment);
            }
            if (mMenuList.size() == 1) {
                mTabPager.setVisibility(View.GONE);
            }
            else {
                mTabPager.setVisibility(View.VISIBLE);
            }
            mAdapter = new ShopItemAdapter(this.getSupportFragmentManager(), mFragmentList);
            mViewPager.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mTabPager.setViewPager(mViewPager);
        }
    }

    /**
     * Compares menus by position and cateId only. For example, cateIds [5, 7] against [5, 7] give
     * true, [5, 7] against [7, 5] give false, and lists of different sizes give false.
     */
    final boolean isSameToTarget(List<LocalMenu> rm)
    {
        // A null list on either side counts as a match, so no rebuild is signalled when there is
        // nothing to compare.
        if (rm == null || mMenuList == null) {
            return true;
        }
        if (rm.size() != mMenuList.size()) {
            return false;
        }
        for (int i = 0; i < rm.size(); i++) {
            LocalMenu in = rm.get(i);
            if (in.cateId != mMenuList.get(i).cateId) {
                return false;
            }
        }
        return true;
    }

    /**
     * Layout states: 1 loading, with the error area holding a spinner and loading text; 2 data
     * error; 3 content; 4 load failure. Any other value changes nothing.
     */
    final void refreshLayVisiablity(int state)
    {
        if (state == 1) {
            mShopContentLay.setVisibility(View.GONE);
            mShopErrorLay.setVisibility(View.VISIBLE);
            mShopLoadingBar.setVisibility(View.VISIBLE);
            mShopTipLoadingTV.setText(getResources().getString(R.string.loading_data));
        }
        else if (state == 2) {
            // Same layouts as loading, but without the spinner and with the data-error message.
            mShopContentLay.setVisibility(View.GONE);
            mShopErrorLay.setVisibility(View.VISIBLE);
            mShopLoadingBar.setVisibility(View.GONE);
            mShopTipLoadingTV.setText(getResources().getString(R.string.shop_date_error_text));
        }
        else if (state == 3) {
            // Only swaps the two containers; the spinner and tip text keep whatever an earlier
            // state set.
            mShopContentLay.setVisibility(View.VISIBLE);
            mShopErrorLay.setVisibility(View.GONE);
        }
        else if (state == 4) {
            mShopContentLay.setVisibility(View.GONE);
            mShopErrorLay.setVisibility(View.VISIBLE);
            mShopTipLoadingTV.setText(getResources().getString(R.string.default_tip_load_fail));
            mShopLoadingBar.setVisibility(View.GONE);
        }
    }

    private void goActivity(Class activity)
    {
        Intent in = new Intent(this, activity);
        startActivity(in);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getTemplate().doInActivity(this, R.layout.activity_shop_layout);
    }

    private void showInputDialog()
    {}

    /**
     * Changing this after fragments exist does not reach them; only fragments built later by
     * initData or refreshInitData get the new view.
     */
    public void setCurrentActivityRootView(View rootView)
    {
        mCurrentActivityView = rootView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Passes the result to the SDK's CallbackContext first, so SDK-started flows get their
        // results before normal activity handling.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
