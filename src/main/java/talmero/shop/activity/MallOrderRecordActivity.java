/*
 * Two-page pager of mall rebate orders. Each page is built by MallOrdersPagerViewHelper with its
 * status, so the status number equals the page index. One click listener serves the back button
 * and both tabs, and MallOrderRecordPageListener follows swipes. changePageSelected keeps the tab
 * highlight in step with the shown page. refreshNewest shows the count of new mall rebates stored
 * by LightDBHelper.
 */
package talmero.shop.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import talmero.baobaowd.expression.MyPagerAdapter;
import talmero.baobaowd.adapter.MallOrdersPagerViewHelper;
import talmero.baobaowd.db.LightDBHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城订单返利：pages 0 unrebated and 1 rebated (extra "tab_id" opens one).
 */
public class MallOrderRecordActivity extends BaseActivity {

	View mActivityBackBt;
	View mUnrebateLay;
	View mRebateLay;
	ViewPager mViewPager;
	/**
	 * Pages in status order: index 0 is status 0, index 1 is status 1.
	 */
	private final List<View> mViews = new ArrayList<View>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.mallorderrecordactivity);
	}

	@Override
	public void findView() {
		mActivityBackBt = findViewById(R.id.activityback_bt);
		mUnrebateLay = findViewById(R.id.unrebate_layout);
		mRebateLay = findViewById(R.id.rebate_layout);
		mViewPager = (ViewPager) findViewById(R.id.viewpager);
	}

	@Override
	public void initListener() {
		MallOrderRecordClickListener listener = new MallOrderRecordClickListener(this);
		mActivityBackBt.setOnClickListener(listener);
		mUnrebateLay.setOnClickListener(listener);
		mRebateLay.setOnClickListener(listener);
		mViewPager.setOnPageChangeListener(new MallOrderRecordPageListener(this));
	}

	@Override
	public void initData() {
		for (int status = 0; status < 2; status++) {
			mViews.add(new MallOrdersPagerViewHelper(this, status).initView());
		}
		mViewPager.setAdapter(new MyPagerAdapter(mViews));
		int tab = getIntent().getIntExtra("tab_id", 0);
		mViewPager.setCurrentItem(tab);
		// Called directly so the tab marks match the first page without depending on the page
		// listener firing for the initial item.
		changePageSelected(tab);
		refreshNewest();
	}

	/**
	 * Marks the tab of the shown page.
	 */
	final void changePageSelected(int position) {
		mUnrebateLay.setSelected(position == 0);
		findViewById(R.id.unrebate_tv).setSelected(position == 0);
		// The underline turns INVISIBLE rather than GONE, so the tab keeps its height when not
		// selected.
		findViewById(R.id.unrebate_v).setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
		mRebateLay.setSelected(position == 1);
		findViewById(R.id.rebate_tv).setSelected(position == 1);
		findViewById(R.id.rebate_v).setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Shows how many new mall rebates arrived.
	 */
	public final void refreshNewest() {
		int count = LightDBHelper.getMallRebateCount(this);
		TextView newest = (TextView) findViewById(R.id.newestcount_tv);
		newest.setText(String.valueOf(count));
		// A count of 0 hides the badge completely (GONE).
		newest.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
	}
}
