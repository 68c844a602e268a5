/*
 * Tabbed screen with one CheapFragment page for each child menu of the fixed cheap category.
 * initData attaches the adapter and tab indicator first, then builds pages from the menus cached
 * by MenuHelper, then requests the menu from the server with CheapListMenuCallback. isSame
 * compares a fetched menu list against mMenuList, and initViewPager rebuilds every page from the
 * cache.
 */
package talmero.shop.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.viewpagerindicator.TabPageIndicator;

import talmero.baobaowd.adapter.CheapFragmentAdapter;
import talmero.baobaowd.entity.Menu;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.GobalConstants;
import talmero.baobaowd.util.MenuHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.fragment.CheapFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 九块九: 每个二级栏目一个CheapFragment标签页; 先显示缓存的栏目, 网络栏目有变化再重建
 */
public class CheapListActivity2 extends BaseActivity implements OnClickListener {
	private TabPageIndicator mTabPager;
	private ViewPager mViewPager;
	private CheapFragmentAdapter mAdapter;
	private List<CheapFragment> mFragmentList = new ArrayList<CheapFragment>();
	private List<Menu> mMenuList = new ArrayList<Menu>();
	private View mRootView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.cheap_goods_list_lay2);
	}

	@Override
	public void findView() {
		super.findView();
		mRootView = findViewById(R.id.activity_root_view);
		findViewById(R.id.activity_back_bt).setOnClickListener(this);
		((TextView) findViewById(R.id.activity_title)).setText(R.string.cheap_title);
		mTabPager = (TabPageIndicator) findViewById(R.id.main_tabs);
		mViewPager = (ViewPager) findViewById(R.id.main_viewpager);
	}

	@Override
	public void initData() {
		super.initData();
		// The adapter shares mFragmentList, so clearing and refilling that list later changes what
		// the pager shows.
		mAdapter = new CheapFragmentAdapter(getSupportFragmentManager(), mFragmentList);
		mViewPager.setAdapter(mAdapter);
		mTabPager.setViewPager(mViewPager);
		initViewPager();
		ShopHttpHelper.getMenu(this, true, Long.parseLong(GobalConstants.URL.NINE_NINECHEEAPEST),
				new CheapListMenuCallback(this));
	}

	/** Builds one page per cached child menu; the tab strip hides for a single page. */
	final void initViewPager() {
		List<Menu> menuList = MenuHelper.getMenuListByparentId(this, Long.parseLong(GobalConstants.URL.NINE_NINECHEEAPEST));
		// The cached list replaces mMenuList only when it is non-empty. A null or empty cache
		// keeps the menus already shown.
		if (menuList != null && menuList.size() > 0) {
			mMenuList.clear();
			mMenuList.addAll(menuList);
		}
		// With no menus at all, no pages are built and the adapter is left untouched.
		if (mMenuList.size() <= 0) {
			return;
		}
		// Every page is created anew on each rebuild, and each one is given the activity's root
		// view.
		mFragmentList.clear();
		for (Menu menu : mMenuList) {
			CheapFragment fragment = new CheapFragment(menu);
			fragment.setCurrentActivityRootView(mRootView);
			mFragmentList.add(fragment);
		}
		// With a single page the tab strip is hidden, since there is nothing to switch between.
		mTabPager.setVisibility(mMenuList.size() == 1 ? View.GONE : View.VISIBLE);
		// Both the adapter and the indicator are notified, so the tabs match the new set of pages.
		mAdapter.notifyDataSetChanged();
		mTabPager.notifyDataSetChanged();
	}

	/** Same cateIds and names in the same order; a null list counts as the same. */
	final boolean isSame(List<Menu> menuList) {
		if (menuList == null) {
			return true;
		}
		if (menuList.size() != mMenuList.size()) {
			return false;
		}
		for (int i = 0; i < menuList.size(); i++) {
			Menu menu = menuList.get(i);
			Menu shown = mMenuList.get(i);
			// Menus are compared position by position. For example, [A, B] against [B, A] is not
			// the same, even though it holds the same menus.
			if (!menu.cateId.equals(shown.cateId) || !menu.name.equals(shown.name)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Only the back button has this listener, so any click here finishes the screen.
	 */
	@Override
	public void onClick(View v) {
		finish();
	}
}
