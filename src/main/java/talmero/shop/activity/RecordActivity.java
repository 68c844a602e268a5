/*
 * Shows two exchange-record pages in a ViewPager, one built by ExchangeRecordPagerViewHelper for
 * type 0 and one for type 1, under two header tabs. Tab taps and page swipes go to the listener
 * classes, and refreshTypeLayout marks the tab for a given type. mPagerViewHelperList and mViews
 * are filled in the same loop, so list index, type and page index are the same number.
 */
package talmero.shop.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import talmero.baobaowd.expression.MyPagerAdapter;
import talmero.baobaowd.adapter.ExchangeRecordPagerViewHelper;
import talmero.baobaowd.adapter.viewpagerbase.PagerViewHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录：cash-outs (type 0) and prizes (type 1), one page each.
 */
public class RecordActivity extends BaseActivity {

	ViewPager mViewPager;
	List<PagerViewHelper> mPagerViewHelperList = new ArrayList<PagerViewHelper>();
	private final List<View> mViews = new ArrayList<View>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.recordactivity);
	}

	@Override
	public void findView() {
		mViewPager = (ViewPager) findViewById(R.id.viewpager);
	}

	@Override
	public void initListener() {
		findViewById(R.id.activityback_bt).setOnClickListener(new RecordCloseListener(this));
		findViewById(R.id.tixian_layout).setOnClickListener(new RecordFirstTabClickListener(this));
		findViewById(R.id.prize_layout).setOnClickListener(new RecordSecondTabClickListener(this));
		mViewPager.setOnPageChangeListener(new RecordPageChangeListener(this));
	}

	@Override
	public void initData() {
		// The type doubles as the page index. A third type would also need a third tab handled in
		// refreshTypeLayout.
		for (int type = 0; type < 2; type++) {
			ExchangeRecordPagerViewHelper helper = new ExchangeRecordPagerViewHelper(this, type);
			mPagerViewHelperList.add(helper);
			mViews.add(helper.initView());
		}
		mViewPager.setAdapter(new MyPagerAdapter(mViews));
		// The pager starts on page 0, so the first tab is marked to match it.
		refreshTypeLayout(0);
	}

	/**
	 * Marks the tab of the shown page.
	 */
	final void refreshTypeLayout(int type) {
		// Any type other than 0 or 1 leaves both tabs unmarked and both underlines invisible.
		findViewById(R.id.tixian_layout).setSelected(type == 0);
		findViewById(R.id.tixian_tv).setSelected(type == 0);
		findViewById(R.id.tixian_v).setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
		findViewById(R.id.prize_layout).setSelected(type == 1);
		findViewById(R.id.prize_tv).setSelected(type == 1);
		findViewById(R.id.prize_v).setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
	}
}
