/*
 * Paged list of goods for one category, shown in a CustomListView. The category id comes from the
 * "data1" extra and falls back to a fixed cheap-category id. initData loads the first page,
 * pull-to-refresh reloads page 1, and load-more asks for mCurrentPageIndex, with a different
 * callback class for each case. doClassList replaces the list with a first page and doAddClassList
 * appends later pages. Both keep only items whose xType is 3, while load-more is decided by the
 * unfiltered page size.
 */
package talmero.shop.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import talmero.baobaowd.adapter.GoodsListAdapter;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnLoadMoreListener;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnRefreshListener;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.GobalConstants;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 低价商品列表(extras "data" 标题, "data1" 栏目id, 默认九块九), 分页, 只列xType 3的商品
 */
public class CheapListActivity extends BaseActivity implements OnClickListener, OnLoadMoreListener,
		OnRefreshListener {
	CustomListView mGridListView;
	GoodsListAdapter mAdapter;
	List<CateItem> mGoodsList = new ArrayList<CateItem>();
	private String mCateId;
	/** The next page to ask for. */
	private int mCurrentPageIndex = 1;
	private int mPageSize = 20;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.cheap_goods_list_lay);
	}

	@Override
	public void findView() {
		super.findView();
		mGridListView = (CustomListView) findViewById(R.id.ppc_ListView);
		// Load-more stays off until a first full page has arrived.
		mGridListView.setCanLoadMore2(false);
		mGridListView.setOnRefreshListener(this);
		mGridListView.setOnLoadListener(this);
		mAdapter = new GoodsListAdapter(this, mGoodsList);
		mAdapter.setCurrentActivityRootView(findViewById(R.id.activity_root_view));
		mGridListView.setAdapter(mAdapter);
		findViewById(R.id.activity_back_bt).setOnClickListener(this);
		findViewById(R.id.ppc_toTop).setOnClickListener(this);
		String title = getIntent().getStringExtra("data");
		((TextView) findViewById(R.id.activity_title)).setText(title == null ? "" : title);
		long cateId = getIntent().getLongExtra("data1", 0);
		// A missing or zero "data1" selects the fixed cheap category.
		mCateId = cateId != 0 ? String.valueOf(cateId) : GobalConstants.URL.NINE_NINECHEEAPEST;
	}

	@Override
	public void initData() {
		super.initData();
		if (!Utils.isNetAvailable(this)) {
			ToastHelper.show(this, getString(R.string.network_non));
		} else {
			request(true, new CheapListDataCallback(this));
		}
	}

	private void request(boolean isFirst, ShopHttpHelper.ShopDataCallback callback) {
		// isFirst is true only for the initial load. The uid and token are read from the current
		// user on every request, so a logged-in user must exist.
		ShopHttpHelper.getCheapData(this, isFirst, true, mCateId, mCurrentPageIndex, mPageSize,
				UserHelper.getUser().getUid(), UserHelper.getUser().getToken(), callback);
	}

	@Override
	public void onRefresh() {
		if (!Utils.isNetAvailable(this)) {
			ToastHelper.show(this, getString(R.string.network_non));
			mGridListView.onRefreshComplete();
		} else {
			// Refresh starts again from page 1 and turns load-more off until the new page is in.
			// Without this, a load-more could ask for a page past the refreshed data.
			mCurrentPageIndex = 1;
			mGridListView.setCanLoadMore2(false);
			request(false, new CheapListRefreshCallback(this));
		}
	}

	@Override
	public void onLoadMore() {
		if (!Utils.isNetAvailable(this)) {
			ToastHelper.show(this, getString(R.string.network_non));
			mGridListView.onLoadMoreComplete();
		} else {
			request(false, new CheapListLoadMoreCallback(this));
		}
	}

	/** Page 1 replaces the list; a short page ends load-more. */
	final void doClassList(List<CateItem> classList) {
		// An empty or null first page leaves the current list and page index unchanged.
		if (classList != null && classList.size() > 0) {
			mGoodsList.clear();
			// After page 1 has arrived, the next page to ask for is 2.
			mCurrentPageIndex = 2;
			addGoods(classList);
		}
	}

	final void doAddClassList(List<CateItem> classList) {
		if (classList != null && classList.size() > 0) {
			// The index advances only when a page actually brings items.
			mCurrentPageIndex++;
			addGoods(classList);
		} else {
			// An empty page means there is nothing more, so load-more is switched off.
			mGridListView.setCanLoadMore2(false);
		}
	}

	private void addGoods(List<CateItem> classList) {
		for (CateItem item : classList) {
			// Items with a null xType are skipped instead of being unboxed.
			if (item.xType != null && item.xType == 3) {
				mGoodsList.add(item);
			}
		}
		// The page is judged as received, before filtering. With mPageSize 20, a page of 20 items
		// of which only 5 have xType 3 keeps load-more on, while a page of 12 turns it off.
		mGridListView.setCanLoadMore2(classList.size() >= mPageSize);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_back_bt:
			finish();
			break;
		case R.id.ppc_toTop:
			mGridListView.smoothToTop();
			break;
		default:
			break;
		}
	}
}
