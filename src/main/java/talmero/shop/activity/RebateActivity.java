/*
 * Lists the user's coin exchange records page by page in a CustomListView under a header view.
 * Both pull-to-refresh and load-more start GetApplyList with a page number. That thread fetches
 * through EShopHttpFactory.getApplyList, using the user's uid or "0" when there is no user, and
 * posts the result to mHandler. The handler replaces or extends mApplyList and refreshes the
 * adapter on the main thread. Pages are taken as 20 records: getNextPage and noDataStatus both
 * rely on that size.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import talmero.baobaowd.adapter.ExchangeRecordAdapter;
import talmero.baobaowd.data.User;
import talmero.baobaowd.data.YcoinPay;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnLoadListener;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnRefreshListener;
import talmero.baobaowd.serverinterface.EShopHttpFactory;
import talmero.baobaowd.util.NetWorkState;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class RebateActivity extends BaseActivity {

	Button mExchangeMoneyBt;

	RelativeLayout mMyOrderLayout;
	private Button mActivityBackBt;
	CustomListView mListView;
	User mUser;
	Dialog mProgressDialog;
	/**
	 * This is the adapter's backing list. After initData it is only cleared and filled in place,
	 * so the adapter keeps seeing the same instance.
	 */
	List<YcoinPay> mApplyList;
	ExchangeRecordAdapter mExchangeRecordAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.my_rebate_layout);
	}

	@Override
	public void initData() {
		super.initData();

		mUser = UserHelper.getUser();
		mActivityBackBt = (Button) findViewById(R.id.activity_back_bt);
		mActivityBackBt.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mExchangeMoneyBt = (Button) findViewById(R.id.exchange_money);
		mListView = (CustomListView) findViewById(R.id.spanner_orderlist_customlistview);

		View view = LayoutInflater.from(this).inflate(
				R.layout.exchange_record_header, null);
		mListView.addHeaderView(view);

		mListView.setCacheColorHint(Color.TRANSPARENT);
		mApplyList = new ArrayList<YcoinPay>();
		mExchangeRecordAdapter = new ExchangeRecordAdapter(mApplyList, this);
		mListView.setAdapter(mExchangeRecordAdapter);

		mExchangeMoneyBt.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(RebateActivity.this,
						ExchangeMoneyActivity.class);
				startActivity(i);
			}
		});

		mListView.setOnRefreshListener(new OnRefreshListener() {
			public void onRefresh() {
				// The size is captured before clearing, so load-more stays enabled while the list
				// held a full page (for example 20 or more records). The page 1 reply then
				// recomputes it in noDataStatus.
				int size = mApplyList.size();

				mApplyList.clear();

				mExchangeRecordAdapter.notifyDataSetChanged();
				if (size >= 20) {
					mListView.setCanLoadMore(true);
				} else {
					mListView.setCanLoadMore(false);
				}

				// 下一页为1
				new GetApplyList(1).start();
			}
		});

		mListView.setOnLoadListener(new OnLoadListener() {
			public void onLoad() {
				// 获取下一页
				new GetApplyList(getNextPage()).start();
			}
		});
		noDataStatus(mApplyList);
		mListView.refresh();
	}

	/**
	 * Divides the loaded count by the page size of 20 using integer division. For example, 40
	 * records give 40/20+1 = 3, and 45 records also give 3.
	 */
	final int getNextPage() {
		int nextPage;
		if (mApplyList == null || mApplyList.size() == 0) {
			nextPage = 1;
		} else {
			nextPage = mApplyList.size() / 20 + 1;
		}
		return nextPage;
	}

	/**
	 * Enables load-more only when the given list holds at least 20 records. A null list, an empty
	 * list or a shorter one such as 12 records disables it. The success path passes only the
	 * fetched page, not the whole list.
	 */
	final void noDataStatus(List<YcoinPay> orders) {// 更改状态
		if (orders != null && orders.size() > 0) {
			if (orders.size() < 20) {
				mListView.setCanLoadMore(false);
			} else {
				mListView.setCanLoadMore(true);
			}

		} else {
			mListView.setCanLoadMore(false);
		}
	}

	class GetApplyList extends Thread {

		int mPage = 1;

		public GetApplyList(int page) {
			super();
			mPage = page;
		}

		public void run() {
			Message msg = new Message();
			List<YcoinPay> orders;
			if (mUser != null) {
				orders = EShopHttpFactory.getApplyList(mUser.getUid(),
						String.valueOf(mPage));
			} else {
				orders = EShopHttpFactory
						.getApplyList("0", String.valueOf(mPage));
			}

			// Only a null result counts as failure; an empty list is still posted as YES and ends
			// paging through noDataStatus.
			if (orders == null) {
				msg.what = NetWorkState.NET_FAIL;
			} else {
				// The list is changed in mHandler, on the main thread, as the ListView requires
				msg.obj = orders;
				// arg1 carries the page number so the handler can tell a first page from one that
				// is appended.
				msg.arg1 = mPage;
				msg.what = NetWorkState.YES;
			}
			mHandler.sendMessage(msg);
		}
	}

	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case NetWorkState.YES:
				// Page 1 replaces the list and later pages append to it.
				if (msg.arg1 == 1) {
					mApplyList.clear();
				}
				// The cast holds because GetApplyList is the only sender of YES, and it always
				// attaches a List<YcoinPay>.
				mApplyList.addAll((List<YcoinPay>) msg.obj);
				mExchangeRecordAdapter.refresh();
				noDataStatus((List<YcoinPay>) msg.obj);

				mListView.loadComplete();

				break;
			case NetWorkState.NET_FAIL:
				// No toast is shown while isPressHead() is true. Load-more is recomputed from the
				// records already held, because no new page arrived.
				if (!mListView.isPressHead()) {
					Toast.makeText(
							RebateActivity.this,
							getResources()
									.getString(R.string.net_requese_fail),
							Toast.LENGTH_SHORT).show();
				}
				noDataStatus(mApplyList);
				mListView.loadComplete();
				break;

			}

		}

	};

	@Override
	protected void onResume() {
		super.onResume();
		// Re-reads the user on each resume so that later page requests use the current uid.
		mUser = UserHelper.getUser();
	}
}
