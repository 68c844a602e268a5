/*
 * Shows the user's community activity on three swipeable pages: own topics, own replies and
 * replies received, each a GenericFragment in gfList. initComponent sets the layout, finds the
 * views and marks the first tab; initData fills the pager and must run after it, because it uses
 * the pager found there. setListener sends tab and back taps to one MyCommunityTabClickListener
 * and page swipes to a MyCommunityPageListener, both given this activity. changeTabMode keeps the
 * tab highlight in step with a page index, and refreshNewest drives the count badge on the third
 * tab.
 */
package talmero.shop.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.TabPageIndicator;

import talmero.baobaowd.adapter.GenericFragmentStatePagerAdapter;
import talmero.baobaowd.db.LightDBHelper;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;
import talmero.shop.fragment.GenericFragment;
import talmero.shop.fragment.MyReceiveTopicReplyFragment;
import talmero.shop.fragment.MyTopicReplysFragment;
import talmero.shop.fragment.MyTopicsFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCommunityActivity extends GenericFragmentActivity {

	private TextView mMyCommunityTopTv;
	Button mMyCommunityBackBtn;
	TextView mMyCommunityTabTv01;
	TextView mMyCommunityTabTv02;
	private TextView mMyCommunityTabTv03;
	RelativeLayout mMyCommunityTab03;
	private TextView mMyCommunityTabTv03NewestCount;
	private View mMyCommunityTabV01;
	private View mMyCommunityTabV02;
	private View mMyCommunityTabV03;
	ViewPager mMyCommunityViewPager;
	private TabPageIndicator tPageIndicator;
	/**
	 * Page indices; they match the order in which initData adds the three fragments to gfList.
	 */
	public static final int My_TAB_01 = 0;
	public static final int My_TAB_02 = 1;
	public static final int My_TAB_03 = 2;
	private GenericFragmentStatePagerAdapter adapter;
	List<GenericFragment> gfList;

	/**
	 * Exactly one of the three tabs ends up selected with its underline view visible; a view that
	 * is not one of the three text tabs changes nothing.
	 */
	private void changeSelectedColor(TextView view) {
		if (view.equals(mMyCommunityTabTv01)) {
			mMyCommunityTabTv01.setSelected(true);
			mMyCommunityTabTv02.setSelected(false);
			mMyCommunityTabTv03.setSelected(false);
			mMyCommunityTabV01.setVisibility(View.VISIBLE);
			mMyCommunityTabV02.setVisibility(View.GONE);
			mMyCommunityTabV03.setVisibility(View.GONE);
		} else if (view.equals(mMyCommunityTabTv02)) {
			mMyCommunityTabTv01.setSelected(false);
			mMyCommunityTabTv02.setSelected(true);
			mMyCommunityTabTv03.setSelected(false);
			mMyCommunityTabV01.setVisibility(View.GONE);
			mMyCommunityTabV02.setVisibility(View.VISIBLE);
			mMyCommunityTabV03.setVisibility(View.GONE);
		} else if (view.equals(mMyCommunityTabTv03)) {
			mMyCommunityTabTv01.setSelected(false);
			mMyCommunityTabTv02.setSelected(false);
			mMyCommunityTabTv03.setSelected(true);
			mMyCommunityTabV01.setVisibility(View.GONE);
			mMyCommunityTabV02.setVisibility(View.GONE);
			mMyCommunityTabV03.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Maps a page index to its tab: 2, for example, selects the third tab and shows its underline.
	 * Values outside 0 to 2 are ignored.
	 */
	final void changeTabMode(int changeTo) {
		switch (changeTo) {
		case My_TAB_01:
			changeSelectedColor(mMyCommunityTabTv01);
			break;
		case My_TAB_02:
			changeSelectedColor(mMyCommunityTabTv02);
			break;
		case My_TAB_03:
			changeSelectedColor(mMyCommunityTabTv03);
			break;
		}
	}

	@Override
	public void initComponent() {
		setContentView(R.layout.activity_community_my);
		mMyCommunityTopTv = (TextView) findViewById(R.id.my_community_top_tv);
		mMyCommunityBackBtn = (Button) findViewById(R.id.my_community_back_btn);
		mMyCommunityTabTv01 = (TextView) findViewById(R.id.my_community_tab01);
		mMyCommunityTabTv02 = (TextView) findViewById(R.id.my_community_tab02);
		mMyCommunityTabTv03 = (TextView) findViewById(R.id.my_community_tab03);
		mMyCommunityTab03 = (RelativeLayout) findViewById(R.id.my_community_tab03_rl);
		mMyCommunityTabTv03NewestCount = (TextView) findViewById(R.id.new_count_tv);
		mMyCommunityTabV01 = findViewById(R.id.my_community_tab01_v);
		mMyCommunityTabV02 = findViewById(R.id.my_community_tab02_v);
		mMyCommunityTabV03 = findViewById(R.id.my_community_tab03_v);
		mMyCommunityViewPager = (ViewPager) findViewById(R.id.my_community_vp);
		// Starts on the first page with the first tab highlighted.
		mMyCommunityViewPager.setCurrentItem(0);
		changeTabMode(My_TAB_01);
	}

	@Override
	public void initData() {
		gfList = new ArrayList<GenericFragment>();
		// The adapter is created on the same list it later reads, so the fragments added below
		// reach the pager once notifyDataSetChanged runs.
		adapter = new GenericFragmentStatePagerAdapter(
				getSupportFragmentManager(), gfList);
		mMyCommunityViewPager.setAdapter(adapter);
		MyTopicsFragment topicsFragment = new MyTopicsFragment();
		MyTopicReplysFragment topicReplysFragment = new MyTopicReplysFragment();
		MyReceiveTopicReplyFragment receiveTopicReplyFragment = new MyReceiveTopicReplyFragment();
		gfList.add(topicsFragment);
		gfList.add(topicReplysFragment);
		gfList.add(receiveTopicReplyFragment);
		adapter.notifyDataSetChanged();
		refreshNewest();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(this.getString(R.string.statistical_my_community));
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(this.getString(R.string.statistical_my_community));
	}

	/**
	 * Reads the new post count through the application context: a count of 3 shows "3" on the
	 * badge, while 0 or less hides it.
	 */
	public void refreshNewest() {
		if (this != null) {
			int newestCount = LightDBHelper
					.getNewPostCount(BaoBaoWDApplication.context);
			if (newestCount > 0) {
				mMyCommunityTabTv03NewestCount
						.setText(String.valueOf(newestCount));
				mMyCommunityTabTv03NewestCount.setVisibility(View.VISIBLE);
			} else {
				mMyCommunityTabTv03NewestCount.setVisibility(View.GONE);
			}
		}

	}

	@Override
	public void setListener() {
		MyCommunityTabClickListener myCommunityTabClickListener = new MyCommunityTabClickListener(
				this);
		mMyCommunityTabTv01.setOnClickListener(myCommunityTabClickListener);
		mMyCommunityTabTv02.setOnClickListener(myCommunityTabClickListener);
		// The third tab's listener sits on its container layout rather than its text, so taps on
		// the badge area count too.
		mMyCommunityTab03.setOnClickListener(myCommunityTabClickListener);
		mMyCommunityBackBtn.setOnClickListener(myCommunityTabClickListener);

		MyCommunityPageListener myCommunityPageListener = new MyCommunityPageListener(
				this);

		mMyCommunityViewPager.setOnPageChangeListener(myCommunityPageListener);
	}
}
