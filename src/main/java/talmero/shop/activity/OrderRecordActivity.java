/*
 * Pager of Taobao rebate orders, where the page index is the mode passed to OrdersPagerViewHelper.
 * One click listener serves the back button and the three tabs, and OrderRecordPageListener
 * follows swipes; changeMode keeps the tab marks in step. The two order share links are read
 * through hasLocalShareUrl and fetched with ShareUrlCallback when missing. handleOnShareOnClick
 * uses them to open the share window, and a completed share is reported through
 * UserShareUrlHelper.shareOrder. refreshNewest shows the stored count of new rebates.
 */
package talmero.shop.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import talmero.baobaowd.expression.MyPagerAdapter;
import talmero.baobaowd.adapter.OrdersPagerViewHelper;
import talmero.baobaowd.data.UserShareUrl;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.interfaces.ShareWindowCallBack;
import talmero.baobaowd.sinaweibo.SinaWeiboHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserShareUrlHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 淘宝订单返利：pages 0 unrebated, 1 rebated, 2 unpaid (extra "mode" opens one). With the extra
 * activity_type 10000 a tapped order is handed back to the caller.
 */
public class OrderRecordActivity extends BaseActivity {

	/**
	 * Read once in onCreate; 0 when the extra is absent.
	 */
	public int mActivityTypeCode;
	View mActivityBackBt;
	View mUnpaidLay;
	View mUnrebateLay;
	View mRebateLay;
	ViewPager mViewPager;
	private final List<View> mViews = new ArrayList<View>();
	/**
	 * Filled by hasLocalShareUrl: the rebated-order link here, the unrebated-order link below.
	 */
	private UserShareUrl mShareOrderUrl;
	private UserShareUrl mShareOrderUnRebateUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivityTypeCode = getIntent().getIntExtra("activity_type", 0);
		getTemplate().doInActivity(this, R.layout.orderrecordactivity);
	}

	@Override
	public void findView() {
		mActivityBackBt = findViewById(R.id.activityback_bt);
		mUnpaidLay = findViewById(R.id.unpaid_layout);
		mUnrebateLay = findViewById(R.id.unrebate_layout);
		mRebateLay = findViewById(R.id.rebate_layout);
		mViewPager = (ViewPager) findViewById(R.id.viewpager);
	}

	@Override
	public void initListener() {
		OrderRecordClickListener listener = new OrderRecordClickListener(this);
		mActivityBackBt.setOnClickListener(listener);
		mUnpaidLay.setOnClickListener(listener);
		mUnrebateLay.setOnClickListener(listener);
		mRebateLay.setOnClickListener(listener);
		mViewPager.setOnPageChangeListener(new OrderRecordPageListener(this));
	}

	@Override
	public void initData() {
		// Page index equals mode. Each helper is handed the root view it built, so it works on its
		// own page.
		for (int mode = 0; mode < 3; mode++) {
			OrdersPagerViewHelper helper = new OrdersPagerViewHelper(this, mode);
			View view = helper.initView();
			helper.setCurrentActivityRootView(view);
			mViews.add(view);
		}
		mViewPager.setAdapter(new MyPagerAdapter(mViews));
		int mode = getIntent().getIntExtra("mode", 0);
		mViewPager.setCurrentItem(mode);
		changeMode(mode);
		refreshNewest();
		// With either link missing, they are fetched here with false. A share tap fetches them
		// with true instead.
		if (!hasLocalShareUrl()) {
			UserShareUrlHelper.getShareUrl(this, false, new ShareUrlCallback(this));
		}
	}

	/**
	 * Marks the tab of the shown page.
	 */
	final void changeMode(int mode) {
		// Mode 0 is unrebated, 1 is rebated and 2 is unpaid. The mode order differs from the order
		// in which the layouts are found.
		setTab(mUnrebateLay, R.id.unrebate_tv, R.id.unrebate_v, mode == 0);
		setTab(mRebateLay, R.id.rebate_tv, R.id.rebate_v, mode == 1);
		setTab(mUnpaidLay, R.id.unpaid_tv, R.id.unpaid_v, mode == 2);
	}

	private void setTab(View layout, int textId, int lineId, boolean selected) {
		layout.setSelected(selected);
		findViewById(textId).setSelected(selected);
		// INVISIBLE rather than GONE keeps the tab's height when its underline is hidden.
		findViewById(lineId).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Whether the order share links are stored (they are kept for the share window).
	 */
	final boolean hasLocalShareUrl() {
		// Both fields are reloaded on every call, so links saved by a fetch after onCreate are
		// picked up. Both keys need a non-empty value for true.
		mShareOrderUrl = UserShareUrlHelper.getUserShareUrlByKey(BaoBaoWDApplication.context,
				UserShareUrl.KEY_FANLISHAREORDER);
		mShareOrderUnRebateUrl = UserShareUrlHelper.getUserShareUrlByKey(BaoBaoWDApplication.context,
				UserShareUrl.KEY_FANLISHAREORDERUNREBATE);
		return mShareOrderUrl != null && !TextUtils.isEmpty(mShareOrderUrl.getUrlValue())
				&& mShareOrderUnRebateUrl != null && !TextUtils.isEmpty(mShareOrderUnRebateUrl.getUrlValue());
	}

	/**
	 * Shares an order's rebate through the share window; the shared order earns coins
	 * (UserShareUrlHelper.shareOrder).
	 */
	public final void handleOnShareOnClick(float coins, final Long seqId, final boolean rebateStatus) {
		// A tap made while the links are missing only starts the fetch; the user has to tap again
		// to share.
		if (!hasLocalShareUrl()) {
			UserShareUrlHelper.getShareUrl(this, true, new ShareUrlCallback(this));
			return;
		}
		// rebateStatus true shares the rebated-order link; false shares the unrebated one.
		final String url = (rebateStatus ? mShareOrderUrl : mShareOrderUnRebateUrl).getUrlValue();
		// The coins value is formatted into the title string, for example 2.5 for a 2.5-coin
		// rebate.
		final String title = getString(R.string.order_share_title, coins);
		final String content = getString(R.string.order_share_content);
		ToastHelper.showShareWindow(this, mViewPager, 0, new ShareWindowCallBack() {
			@Override
			public void shareToQQFriend() {
				bshareToQQFriend(title, content, url, url);
				shared();
			}

			@Override
			public void shareToQQSpace() {
				bshareToQQSpace(title, content, url, url);
				shared();
			}

			@Override
			public void shareWeixinFriend() {
				// A WeChat share is reported only when bshareWeixin returns true. QQ and Weibo
				// shares are reported right after the call.
				if (bshareWeixin(title, content, url, false)) {
					shared();
				}
			}

			@Override
			public void shareWeixinSpace() {
				if (bshareWeixin(title, content, url, true)) {
					shared();
				}
			}

			@Override
			public void sinaweiboshare() {
				SinaWeiboHelper.share(OrderRecordActivity.this, title, url);
				shared();
			}

			private void shared() {
				// seqId goes as its string form; a null seqId becomes "null".
				UserShareUrlHelper.shareOrder(OrderRecordActivity.this, false, String.valueOf(seqId), rebateStatus);
			}
		});
	}

	/**
	 * Shows how many new rebates arrived.
	 */
	public final void refreshNewest() {
		int count = LightDBHelper.getFanliCount(this);
		TextView newest = (TextView) findViewById(R.id.newestcount_tv);
		newest.setText(String.valueOf(count));
		// A count of 0 hides the badge completely (GONE).
		newest.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
	}
}
