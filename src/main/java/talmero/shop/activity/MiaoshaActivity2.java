/*
 * Shows seckill sessions as swipeable pages, one MiaoshaPartFragment per SecKill in mGoodsList,
 * with a tab indicator bound to the pager. initData creates the fragment list and adapter, builds
 * pages from whatever mGoodsList holds, then requests data for a MiaoshaActivity2DataCallback
 * holding this activity. initViewPager rebuilds the pages by discarding the old fragments and
 * creating new ones from mGoodsList. timezeroRefresh updates or drops a session and rebuilds, and
 * listRefresh lets a page request fresh data with its own completion callback.
 */
package talmero.shop.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;

import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.TabPageIndicator;

import talmero.baobaowd.adapter.MiaoshaPartFragmentAdapter;
import talmero.baobaowd.entity.SecKill;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.fragment.MiaoshaPartFragment;

import java.util.ArrayList;
import java.util.List;

public class MiaoshaActivity2 extends BaseActivity implements OnClickListener {

    private TabPageIndicator mTabPager;
    private ViewPager mViewPager;
    private MiaoshaPartFragmentAdapter mAdapter;
    private List<MiaoshaPartFragment> mFragmentList;
    List<SecKill> mGoodsList = new ArrayList<SecKill>();
    private View root_view;

    /**
     * Builds fresh fragments rather than reusing old ones, resetting each item's isCountDownStart
     * flag before handing it over and giving each fragment the root view. With exactly one session
     * the tab strip is hidden; with zero or several it stays visible. Both the pager adapter and
     * the indicator are notified so pages and tabs agree.
     */
    final void initViewPager() {
        if (mGoodsList != null) {
            // 清空目前的数据
            mFragmentList.clear();
            for (SecKill seckillEntity : mGoodsList) {
                seckillEntity.isCountDownStart = false;
                MiaoshaPartFragment listFragment = new MiaoshaPartFragment(seckillEntity);
                listFragment.setCurrentActivityRootView(root_view);
                mFragmentList.add(listFragment);
            }
            if (mGoodsList.size() == 1) {
                mTabPager.setVisibility(View.GONE);
            } else {
                mTabPager.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
            mTabPager.notifyDataSetChanged();
        }
    }

    @Override
    public void findView() {
        root_view = findViewById(R.id.activity_root_view);
        findViewById(R.id.activity_root_view).setOnClickListener(this);
        findViewById(R.id.activity_back_bt).setOnClickListener(this);
        mTabPager = (TabPageIndicator) this.findViewById(R.id.main_tabs);
        mViewPager = (ViewPager) this.findViewById(R.id.main_viewpager);
        // Keeps up to five pages on each side of the current one alive instead of destroying them
        // when the user swipes away.
        mViewPager.setOffscreenPageLimit(5);
    }

    @Override
    public void initData() {
        mFragmentList = new ArrayList<MiaoshaPartFragment>();
        mAdapter = new MiaoshaPartFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mAdapter);
        mTabPager.setViewPager(mViewPager);
        initViewPager();
        refreshGetData();
    }

    /**
     * refreshCallBack may be null. Offline it is told the refresh is complete at once; online it
     * is passed on to the response callback. This path sends false as the second argument, where
     * refreshGetData sends true.
     */
    public void listRefresh(final MiaoshaActivity2ListRefreshCallBack refreshCallBack) {
        if (!Utils.isNetAvailable(this)) {
            ToastHelper.show(this, getResources().getString(R.string.network_non));
            if (refreshCallBack != null)
                refreshCallBack.onRefreshComplete();
        } else {
            ShopHttpHelper.getMiaoShaData(this, false, new MiaoshaActivity2RefreshCallback(MiaoshaActivity2.this,
                    refreshCallBack));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_back_bt:
                finish();
                break;
            case R.id.activity_root_view:
                Utils.goHtmlActivity(this, getString(R.string.miaosha_seckill_desc),
                        "http://shop.example/h5/activity/2/347f1b75-2073-481f-ba1f-97ea47694bad.html");
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getTemplate().doInActivity(this, R.layout.activity_miaosha2);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getString(R.string.statistical_miaosha));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getString(R.string.statistical_miaosha));
    }

    public void refreshGetData() {
        if (!Utils.isNetAvailable(this)) {
            ToastHelper.show(this, getResources().getString(R.string.network_non));
        } else {
            ShopHttpHelper.getMiaoShaData(this, true, new MiaoshaActivity2DataCallback(MiaoshaActivity2.this));
        }
    }

    /**
     * The first call on a session only marks it started; a call on an already started session
     * removes it from mGoodsList. Either way all pages are rebuilt, so removing one of three
     * sessions leaves two tabs.
     */
    public void timezeroRefresh(SecKill seckillEntity) {
        if (!seckillEntity.isStart) {
            seckillEntity.isStart = true;
        } else {
            ToastHelper.show(this, "remove===" + mGoodsList.remove(seckillEntity));
        }
        initViewPager();
    }
}
