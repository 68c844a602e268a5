/*
 * Shows a three-tab community topic screen: a ViewPager holds one TopicsFragment per tab, and tab
 * text views with underline views mirror the current page. findView must run before initData and
 * initListener, because both use the views it looks up. changeTabMode records the current tab in
 * mCurrentTabNum. CommunityRefreshReceiver reads that value to refresh only the visible fragment
 * when a "refresh" broadcast arrives. The receiver is registered in initData and unregistered in
 * onDestroy.
 */
package talmero.shop.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.a_2;
import com.viewpagerindicator.TabPageIndicator;

import talmero.baobaowd.adapter.GenericFragmentPagerAdapter;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.fragment.GenericFragment;
import talmero.shop.fragment.TopicsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题界面
 * 
 */
public class CommunityActivity extends BaseActivity {

	/**
	 * Registered in initData and released in onDestroy; it is null when not registered, which lets
	 * onDestroy skip unregistering.
	 */
	private CommunityRefreshReceiver mRefreshReceiver;
	public static final int PAGESIZE = 20;
	/**
	 * Tab indices double as positions in gfList and in the ViewPager, because the fragments are
	 * added in this order.
	 */
	public static final int TAB_01 = 0;
	public static final int TAB_02 = 1;
	public static final int TAB_03 = 2;
	ViewPager mCommunityViewPager;
	TextView communityTabTv01, communityTabTv02, communityTabTv03;
	private View communityTabV01, communityTabV02, communityTabV03;
	Button communityBackBtn;
	ImageView communityPostIv;
	private GenericFragmentPagerAdapter adapter;
	private TextView communityTopTv;
	private TabPageIndicator tPageIndicator;
	/**
	 * Fragments in tab order: index i holds the TopicsFragment created with tab i, which the
	 * refresh receiver relies on when it indexes by mCurrentTabNum.
	 */
	List<GenericFragment> gfList;
	/**
	 * Index of the highlighted tab, written by changeTabMode.
	 */
	int mCurrentTabNum;

	@Override
	protected void onPause() {
		super.onPause();
		a_2.b(this.getString(R.string.community_entry_name));
	}

	@Override
	protected void onResume() {
		super.onResume();
		a_2.a(this.getString(R.string.community_entry_name));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.activity_topics);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mRefreshReceiver != null) {
			unregisterReceiver(mRefreshReceiver);
			mRefreshReceiver = null;
		}
	}

	@Override
	public void findView() {
		super.findView();
		communityTopTv = (TextView) findViewById(R.id.common_mide_text);
		communityBackBtn = (Button) findViewById(R.id.common_left_btn);
		communityBackBtn.setVisibility(View.VISIBLE);
		communityTabTv01 = (TextView) findViewById(R.id.topics_newest_tv);
		communityTabTv02 = (TextView) findViewById(R.id.topics_hot_tv);
		communityTabTv03 = (TextView) findViewById(R.id.topics_experience_tv);
		communityPostIv = (ImageView) findViewById(R.id.common_right_btn);

		communityTabV01 = findViewById(R.id.topics_newest_tbv);
		communityTabV02 = findViewById(R.id.topics_hot_tbv);
		communityTabV03 = findViewById(R.id.topics_experience_tbv);

		mCommunityViewPager = (ViewPager) this
				.findViewById(R.id.topics_viewpager);
	}

	@Override
	public void initData() {
		super.initData();

		// The receiver keeps a reference to this activity so it can reach gfList and
		// mCurrentTabNum.
		mRefreshReceiver = new CommunityRefreshReceiver(this);
		// 注册BroadcastReceiver
		IntentFilter intentFilter = new IntentFilter("refresh");
		registerReceiver(mRefreshReceiver, intentFilter);

		gfList = new ArrayList<GenericFragment>();

		adapter = new GenericFragmentPagerAdapter(
				getSupportFragmentManager(), gfList);

		mCommunityViewPager.setAdapter(adapter);
		// A limit of 3 covers all three pages, since no page is more than two away, so no tab
		// fragment is dropped when the user swipes away from it.
		mCommunityViewPager.setOffscreenPageLimit(3);

		TopicsFragment tf01 = new TopicsFragment(TAB_01);
		TopicsFragment tf02 = new TopicsFragment(TAB_02);
		TopicsFragment tf03 = new TopicsFragment(TAB_03);
		// The fragments are added after setAdapter, so notifyDataSetChanged below is needed for
		// the pager to show them.
		gfList.add(tf01);
		gfList.add(tf02);
		gfList.add(tf03);

		// The page and the tab highlight are set together so they start in step on the first tab.
		mCommunityViewPager.setCurrentItem(TAB_01);
		changeTabMode(TAB_01);

		adapter.notifyDataSetChanged();
	}

	@Override
	public void initListener() {
		super.initListener();
		CommunityTabClickListener ctcl = new CommunityTabClickListener(this);
		communityTabTv01.setOnClickListener(ctcl);
		communityTabTv02.setOnClickListener(ctcl);
		communityTabTv03.setOnClickListener(ctcl);
		communityPostIv.setOnClickListener(ctcl);
		communityBackBtn.setOnClickListener(ctcl);

		CommunityPageChangeListener cpcl = new CommunityPageChangeListener(this);

		mCommunityViewPager.setOnPageChangeListener(cpcl);

	}

	/**
	 * Stores tagNum as the current tab, then highlights the matching tab. A value outside
	 * TAB_01..TAB_03 leaves the highlight unchanged.
	 */
	final void changeTabMode(int tagNum) {
		mCurrentTabNum = tagNum;
		switch (tagNum) {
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

	/**
	 * Exactly one tab text is selected, and only its underline view is VISIBLE; the others are
	 * GONE so they take no layout space. Views are compared with equals, which for View is
	 * identity, so tv must be one of the three tab fields or nothing changes.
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

	/**
	 * Guest users are sent through UserHelper.gusestUserGo instead of the post editor; only other
	 * users reach CreateStepActivity.
	 */
	final void toPostActivity() {
		if (UserHelper.isGusetUser(this)) {
			UserHelper.gusestUserGo(this);
		} else {
			startActivity(new Intent(this, CreateStepActivity.class));
		}
	}
}
