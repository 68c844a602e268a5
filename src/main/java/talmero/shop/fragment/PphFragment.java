/*
 * Shows the brand-section menus as tabs over a ViewPager, with one PphpartFragment per menu under
 * the parent id GobalConstants.URL.PINGPAIHUIID. onAttach keeps the host activity for
 * getActivity2. onActivityCreated runs initData once; initData wires the adapter and indicator,
 * fills the tabs from locally stored menus, then requests the menu from the server with a
 * PphMenuCallback holding this fragment. isSame compares a menu list against the one shown.
 */
package talmero.shop.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.viewpagerindicator.TabPageIndicator;

import talmero.baobaowd.adapter.PphPartFragmentAdapter;
import talmero.baobaowd.entity.Menu;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.GobalConstants;
import talmero.baobaowd.util.MenuHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

public class PphFragment extends GenericFragment {
	private Activity mActivity;

	private View mRoot;

	private TabPageIndicator mTabPager;

	private PphPartFragmentAdapter mAdapter;

	private ViewPager mViewPager;

	private Button mBack_btn;

	private TextView mTitleTV;
	/**
	 * Set after the first initData, so a re-created view does not rebuild the adapter or repeat
	 * the request.
	 */
	private boolean mInit;
	
	/**
	 * Cleared and refilled in place by initViewPager; it is the list given to the adapter in
	 * initData.
	 */
	private List< PphpartFragment> mFragmentList;

	private List<Menu> mMenuList;
	
	public PphFragment(){
		
	}
	public PphFragment(String tag) {
		super(tag);
	}

	final PphFragment getThis() {
		return this;
	}
	/**
	 * A null or empty local result keeps the previous menus; otherwise the menus are replaced, one
	 * page fragment is made per menu, and the tab strip is hidden when there is exactly one.
	 */
	final void initViewPager() {
		List<Menu> menuList = MenuHelper.getMenuListByparentId(getActivity2(), Long.parseLong(GobalConstants.URL.PINGPAIHUIID));
		
		if (menuList != null && menuList.size() > 0) {
			mMenuList.clear();
			mMenuList.addAll(menuList);
		}
		
		if (null == mMenuList || mMenuList.size() <= 0)
		{
			return;
		}
		mFragmentList.clear();
		for (Menu mMenu : mMenuList) {
			PphpartFragment fragment = new PphpartFragment(mMenu);
			mFragmentList.add(fragment);
		}
		if (mMenuList.size() == 1) {
			mTabPager.setVisibility(View.GONE);
		} else {
			mTabPager.setVisibility(View.VISIBLE);
		}
		mAdapter.notifyDataSetChanged();
		mTabPager.notifyDataSetChanged();
		if (!Utils.isNetAvailable(getActivity2())) {
			return;
		}
	}
	/**
	 * Order-sensitive: the lists match only when their sizes agree and every position has equal
	 * cateId and name, so [A,B] against [B,A] is false. A null argument counts as the same.
	 */
	final boolean isSame(List<Menu> menuList) {
		if(menuList != null) {
			if(menuList.size() == mMenuList.size()) {
				for(int i = 0; i < menuList.size(); i++) {
					Menu menu = menuList.get(i);
					Menu lasted = mMenuList.get(i);
					if(!menu.cateId.equals(lasted.cateId) || !menu.name.equals(lasted.name)) {
						return false;
					}
				}
			}
			else {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Returns the activity stored in onAttach.
	 */
	public Activity getActivity2() {
		return mActivity;
	}
	
	
	
	

	/**
	 * Inflates once into mRoot and detaches it from any earlier parent before returning it.
	 */
	@Override
	public View initComponent(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (null == mRoot) {
			mRoot = inflater.inflate(R.layout.pph_part_layout, container, false);
		}
		ViewGroup parent = (ViewGroup) mRoot.getParent();
		if (parent != null) {
			parent.removeView(mRoot);
		}
		mBack_btn = (Button) mRoot.findViewById(R.id.btn_back);

		mTitleTV = (TextView) mRoot.findViewById(R.id.tv_common_title);
		mTitleTV.setText(R.string.pinpaihui);

		mTabPager = (TabPageIndicator) mRoot.findViewById(R.id.indicator_pph);
		mViewPager = (ViewPager) mRoot.findViewById(R.id.pager_pph);
		return mRoot;
	}

	/**
	 * The host must be a BaseActivity for the cast. The adapter and indicator are wired before
	 * initViewPager so that its notify calls reach them; local menus show first, and the server
	 * request follows.
	 */
	@Override
	public void initData() {
		mMenuList = new ArrayList<Menu>();
		mFragmentList = new ArrayList<PphpartFragment>();

		mAdapter = new PphPartFragmentAdapter(
				((BaseActivity) getActivity2()).getSupportFragmentManager(),
				mFragmentList);
		mViewPager.setAdapter(mAdapter);
		mTabPager.setViewPager(mViewPager);
		
		this.initViewPager();
		ShopHttpHelper.getMenu(getActivity2(), true, Long.parseLong(GobalConstants.URL.PINGPAIHUIID), new PphMenuCallback(this));
	}

	/**
	 * initData runs before super and only once per instance.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		if(!mInit) {
			this.initData();
			mInit = true;
		}
		super.onActivityCreated(savedInstanceState);
	}
	

	@Override
	public void onAttach(Activity activity) {
		mActivity = activity;
		super.onAttach(activity);
	}
	
	@Override
	public void refreshData() {
		
	}

	@Override
	public void setListener() {
		mBack_btn.setOnClickListener(new PphBackClickListener(this));
	}

}
