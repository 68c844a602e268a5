/*
 * Shows the signed-in user's favourite goods in a list that supports pull-to-refresh and paged
 * loading. initData requests page 1 through ShopHttpHelper with FavGoodsDataCallback. onRefresh
 * requests page 1 again with FavGoodsRefreshCallback, and onLoadMore requests mCurrentPageIndex
 * with FavGoodsLoadMoreCallback. doClassList replaces the contents of mGoodsList with a page and
 * doAddClassList appends one, and both keep only items whose xType is 3. mCurrentPageIndex and the
 * list view's load-more flag are state that the requests and these two handlers keep in step.
 */
package talmero.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taobao.tae.sdk.callback.CallbackContext;
import com.umeng.analytics.a_2;

import talmero.baobaowd.adapter.GoodsListAdapter;
import talmero.baobaowd.data.User;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FavGoodsListActivity extends BaseActivity implements
		View.OnClickListener, CustomListView.OnLoadMoreListener, CustomListView.OnRefreshListener {
	private View mCurrentActivityRootView;
	private TextView mTitleTV;
	private String mTitleString = "";
	/**
	 * mAdapter is built on this same list object, so doClassList clears and refills it in place
	 * rather than assigning a new list.
	 */
	List<CateItem> mGoodsList = new ArrayList<CateItem>();
	CustomListView mGridListView;
	/**
	 * This is the next page to request. It is 1 before any page arrives, becomes 2 once
	 * doClassList takes a non-empty page, and goes up by one for each non-empty page
	 * doAddClassList takes.
	 */
	private int mCurrentPageIndex = 1;
	/**
	 * This is sent as the page size with every request. It is also the threshold: a page whose raw
	 * item count is at least this keeps load-more enabled.
	 */
	private int mPageSize = 20;
	GoodsListAdapter mAdapter;
	User mUser;
	private TextView deleteall_tv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getTemplate().doInActivity(this, R.layout.activity_wd_product_list);
	}

	@Override
	public void findView() {
		mCurrentActivityRootView = findViewById(R.id.activity_roor_fl);
		mGridListView = (CustomListView) findViewById(R.id.listview);
		// Load-more stays off until a received page shows that another page may exist.
		mGridListView.setCanLoadMore2(false);
		mGridListView.setHeadViewBg(getResources().getColor(R.color.cyan));
		mTitleTV = (TextView) findViewById(R.id.title_text);

		deleteall_tv = (TextView) findViewById(R.id.deleteall_tv);

		// The adapter gets the shared mGoodsList and the root view, so rows display whatever the
		// two list handlers put into that list.
		mAdapter = new GoodsListAdapter(this, mGoodsList);
		mAdapter.setCurrentActivityRootView(mCurrentActivityRootView);
		mGridListView.setAdapter(mAdapter);

	}

	@Override
	public void initData() {
		mUser = UserHelper.getUser();
		Intent intent = getIntent();
		// The title extra is optional; when it is missing or empty, the layout's own title text
		// stays.
		if (intent != null) {
			mTitleString = intent.getStringExtra("title");
			if (!TextUtils.isEmpty(mTitleString)) {
				mTitleTV.setText(mTitleString);
			}
		}

		// With no network nothing is requested, and the list stays empty until a refresh succeeds.
		if (!Utils.isNetAvailable(this)) {
			ToastHelper.show(this, getResources().getString(R.string.noNetWork));
		} else {

			ShopHttpHelper.getFavGoodsListData(this, true, mUser.getUid(),
					mUser.getToken(), mCurrentPageIndex, mPageSize,
					new FavGoodsDataCallback(this));
		}

	}

	@Override
	public void initListener() {
		findViewById(R.id.title_back).setOnClickListener(this);
		deleteall_tv.setOnClickListener(new FavCancelClickListener(this));
		mGridListView.setOnRefreshListener(this);
		mGridListView.setOnLoadListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// for taobaosdk callback start
		CallbackContext.onActivityResult(requestCode, resultCode, data);
		// for taobaosdk callback end
	};

	/**
	 * A null page leaves everything unchanged, and an empty page clears the list and turns
	 * load-more off. Example: 20 raw items, 15 of them with xType 3, leave 15 rows and set the
	 * index to 2. Load-more turns on because 20 >= 20.
	 */
	final void doClassList(List<CateItem> list) {
		if (list != null) {
			mGoodsList.clear();
			if (list.size() > 0) {
				mCurrentPageIndex = 2;
				for (CateItem item : list) {
					// xType is compared with null first, so a missing type skips the item instead
					// of throwing while it is unboxed for the == 3 test.
					if (item.xType != null && item.xType == 3) {
						mGoodsList.add(item);
					}
				}

				// This uses the raw page size, not the filtered count, so a full page with
				// filtered-out items still allows another load.
				if (list.size() >= mPageSize) {
					mGridListView.setCanLoadMore2(true);
				} else {
					mGridListView.setCanLoadMore2(false);
				}
			} else {
				mGridListView.setCanLoadMore2(false);
			}

		}
	}

	/**
	 * Example: the index is 2 and a page of 12 items arrives. The items are appended, the index
	 * becomes 3, and load-more turns off because 12 < 20. A null or empty page turns load-more off
	 * and leaves the index as it is.
	 */
	final void doAddClassList(List<CateItem> list) {
		if (list != null && list.size() > 0) {
			mCurrentPageIndex++;
			if (mGoodsList == null) {
				mGoodsList = new ArrayList<CateItem>();
			}

			for (CateItem item : list) {
				if (item.xType != null && item.xType == 3) {
					mGoodsList.add(item);
				}
			}

			if (list.size() >= mPageSize) {
				mGridListView.setCanLoadMore2(true);
			} else {
				mGridListView.setCanLoadMore2(false);
			}
		} else {
			mGridListView.setCanLoadMore2(false);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			finish();
			break;
		case R.id.head_layout:
			mGridListView.smoothToTop();
			break;
		default:
			break;
		}
	}

	@Override
	public void onLoadMore() {
		if (!Utils.isNetAvailable(this)) {
			ToastHelper.show(this, getResources().getString(R.string.noNetWork));
			// The list is told that the load attempt is over even though nothing was fetched.
			mGridListView.onLoadMoreComplete();
		} else {
			ShopHttpHelper.getFavGoodsListData(this, false, mUser.getUid(),
					mUser.getToken(), mCurrentPageIndex, mPageSize,
					new FavGoodsLoadMoreCallback(this));
		}
	}

	@Override
	public void onRefresh() {
		if (!Utils.isNetAvailable(this)) {
			ToastHelper.show(this, getResources().getString(R.string.noNetWork));
			// As with load-more, the list is told that the refresh attempt is over when offline.
			mGridListView.onRefreshComplete();
		} else {
			// Refresh restarts from page 1; offline, the loaded pages and their count stay.
			mCurrentPageIndex = 1;
			// Load-more is off while the refreshed first page is pending, so the page that comes
			// back decides whether it turns on again.
			mGridListView.setCanLoadMore2(false);
			ShopHttpHelper.getFavGoodsListData(this, false, mUser.getUid(),
					mUser.getToken(), mCurrentPageIndex, mPageSize,
					new FavGoodsRefreshCallback(this));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		a_2.a(getString(R.string.modulename_favgoodsactivity));
	}

	@Override
	protected void onPause() {
		super.onPause();
		a_2.b(getString(R.string.modulename_favgoodsactivity));
	}
}
