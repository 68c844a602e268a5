/*
 * Hosts three TopicsFragment pages in a ViewPager, switched by three text tabs, each with an
 * indicator view, plus a post button. The GenericFragment lifecycle runs initComponent and then
 * setListener on view creation, and initData once the activity is created. changeTabMode records
 * the selected tab in mCurrentTabNum and updates the tab visuals. RefreshReceiver reads
 * mCurrentTabNum as an index into gfList to refresh the visible page when a "refresh" broadcast
 * arrives. The receiver is registered in initData and unregistered in onDestroy.
 */
package talmero.shop.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.viewpagerindicator.TabPageIndicator;

import talmero.baobaowd.R;
import talmero.baobaowd.adapter.GenericFragmentPagerAdapter;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.activity.CreateStepActivity;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends GenericFragment {

	private GenericFragmentPagerAdapter adapter;
	
	/**
	 * Index matches the TAB_ constants: positions 0, 1 and 2 hold TopicsFragment(0), (1) and (2).
	 */
	List<GenericFragment> gfList;
	/**
	 * Written only by changeTabMode and used by RefreshReceiver as a gfList index, so it must stay
	 * between 0 and 2.
	 */
	int mCurrentTabNum;
	
	ViewPager mCommunityViewPager;
	TextView communityTabTv01,communityTabTv02,communityTabTv03;
	ImageView communityPostIv;
	private TextView communityTopTv;
	private View communityTabV01, communityTabV02, communityTabV03;

	private RefreshReceiver mRefreshReceiver;

	private View currentActivityRootView;
	private TabPageIndicator tPageIndicator;

	private String pageName;

	/**
	 * Selects the given tab and shows only its indicator view. A view other than the three tabs
	 * changes nothing.
	 */
	private void changeSelectedColor(TextView tv) {
		if (tv.equals(communityTabTv01)) {
			communityTabTv01.setSelected(true);
			communityTabTv02.setSelected(false);
			communityTabTv03.setSelected(false);
			communityTabV01.setVisibility(View.VISIBLE);
			communityTabV02.setVisibility(View.GONE);
			communityTabV03.setVisibility(View.GONE);
		} else if (tv.equals(communityTabTv02)) {
			communityTabTv01.setSelected(false);
			communityTabTv02.setSelected(true);
			communityTabTv03.setSelected(false);
			communityTabV01.setVisibility(View.GONE);
			communityTabV02.setVisibility(View.VISIBLE);
			communityTabV03.setVisibility(View.GONE);
		} else if (tv.equals(communityTabTv03)) {
			communityTabTv01.setSelected(false);
			communityTabTv02.setSelected(false);
			communityTabTv03.setSelected(true);
			communityTabV01.setVisibility(View.GONE);
			communityTabV02.setVisibility(View.GONE);
			communityTabV03.setVisibility(View.VISIBLE);
		}
	}

	public static final int TAB_01 = 0;
	public static final int TAB_02 = 1;
	public static final int TAB_03 = 2;

	/**
	 * 改变Tab显示模式
	 * 
	 * @param tabOpt
	 */
	final void changeTabMode(int tabOpt) {
		// Stored before the switch, so a value outside 0–2 is still recorded even though no tab
		// changes.
		mCurrentTabNum = tabOpt;
		switch (tabOpt) {
		case TAB_01:
			changeSelectedColor(communityTabTv01);
			break;
		case TAB_02:
			changeSelectedColor(communityTabTv02);
			break;
		case TAB_03:
			changeSelectedColor(communityTabTv03);
			break;
		default:
			break;
		}
	}

	final void toPostActivity() {
			// Guest users go to UserHelper.gusestUserGo instead of the post-creation screen.
			if (UserHelper.isGusetUser(getActivity())) {
				UserHelper.gusestUserGo(getActivity());
			} else {
				Intent intent = new Intent(getActivity(),
						CreateStepActivity.class);
				startActivity(intent);
			}

		}

	private View mRoot = null;
	
	@Override
	public View initComponent(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated once, but the view lookups run on every call; they return the
		// same views when mRoot is reused.
		if (mRoot == null) {
			mRoot = inflater.inflate(R.layout.communityfragment, container, false);
		}
		ViewGroup parent = (ViewGroup) mRoot.getParent();
		if (parent != null) {
			parent.removeView(mRoot);
		}
		communityTopTv = (TextView) mRoot
				.findViewById(R.id.community_top_title_tv);
		communityTabTv01 = (TextView) mRoot.findViewById(R.id.comm_tab_tv_01);
		communityTabTv02 = (TextView) mRoot.findViewById(R.id.comm_tab_tv_02);
		communityTabTv03 = (TextView) mRoot.findViewById(R.id.comm_tab_tv_03);
		communityPostIv = (ImageView) mRoot
				.findViewById(R.id.community_post_iv);

		communityTabV01 = mRoot.findViewById(R.id.comm_tab_view_01);
		communityTabV02 = mRoot.findViewById(R.id.comm_tab_view_02);
		communityTabV03 = mRoot.findViewById(R.id.comm_tab_view_03);
		mCommunityViewPager = (ViewPager) mRoot
				.findViewById(R.id.community_vp);

		return mRoot;
	}

	@Override
	public void initData() {
		// Listens for the action "refresh"; onDestroy unregisters it.
		mRefreshReceiver = new RefreshReceiver(this);
		getActivity().registerReceiver(mRefreshReceiver,
				new IntentFilter("refresh"));
		gfList = new ArrayList<GenericFragment>();
		adapter = new GenericFragmentPagerAdapter(getFragmentManager(), gfList);
		mCommunityViewPager.setAdapter(adapter);
		// A limit of 3 on each side covers all three pages, so none of them is destroyed while
		// swiping.
		mCommunityViewPager.setOffscreenPageLimit(3);

		TopicsFragment fragment01 = new TopicsFragment(0);
		TopicsFragment fragment02 = new TopicsFragment(1);
		TopicsFragment fragment03 = new TopicsFragment(2);

		gfList.add(fragment01);
		gfList.add(fragment02);
		gfList.add(fragment03);

		mCommunityViewPager.setCurrentItem(0);
		changeTabMode(TAB_01);
		// The list is filled after the adapter is created, so the adapter is notified to pick up
		// the three pages.
		adapter.notifyDataSetChanged();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(mRefreshReceiver);
	}

	@Override
	public void refreshData() {
	}

	public void setCurrentActivityRootView(View currentActivityRootView) {
		this.currentActivityRootView = currentActivityRootView;
	}

	@Override
	public void setListener() {
		// One listener instance serves the three tabs and the post icon, and it receives this
		// fragment.
		CommunityTabClickListener tabListener = new CommunityTabClickListener(this);
		communityTabTv01.setOnClickListener(tabListener);
		communityTabTv02.setOnClickListener(tabListener);
		communityTabTv03.setOnClickListener(tabListener);
		communityPostIv.setOnClickListener(tabListener);
		
		CommunityPageChangeListener pageChangeListener = new CommunityPageChangeListener(this);
		// The page-change listener also receives this fragment.
		mCommunityViewPager.setOnPageChangeListener(pageChangeListener);
	}
}
