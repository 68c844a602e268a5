/*
 * Shows a pull-to-refresh, load-more list of goods for one menu category, fetched page by page
 * through ShopHttpHelper.getCheapData. The root view is inflated once and reused, and the first
 * fetch runs only on the first onActivityCreated. Refresh, load-more and the two list-update
 * methods share mCurrentPageIndex and mGoodsList. doClassList replaces the list and makes page 2
 * the next request; doAddClassList appends and advances the page. Both keep only items whose xType
 * is 3 and enable load-more only when a full page came back.
 */
package talmero.shop.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;

import talmero.baobaowd.R;
import talmero.baobaowd.adapter.GoodsListAdapter;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnLoadMoreListener;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnRefreshListener;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.Menu;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CheapFragment extends Fragment implements OnScrollListener,
		OnLoadMoreListener, OnRefreshListener {
	/**
	 * Set in onAttach and returned by getActivity2, so network checks and requests use the
	 * attached activity.
	 */
	private Activity mActivity;

	private List<CateItem> mGoodsList = new ArrayList<CateItem>();
	private GoodsListAdapter mAdapter;
	CustomListView mGridListView;


	private View mRoot;

	/**
	 * Guards initData so that a later onActivityCreated on the same instance does not fetch the
	 * first page again.
	 */
	private boolean mInit;

	/**
	 * Next page to request: 1 at start and after refresh, 2 after doClassList, then 3, 4 and so on
	 * after each non-empty appended page.
	 */
	private int mCurrentPageIndex = 1;
	private int mPageSize = 20;

	private ImageView mToTopView;
	/**
	 * Only the Menu constructor sets this; onLoadMore, onRefresh and initData read mMenu.cateId,
	 * so they need it to be non-null.
	 */
	private Menu mMenu ;
	private View mCurrentActivityRootView;
	public CheapFragment() {
	}
	public CheapFragment(Menu m) {
		mMenu = m;
	}
	public String getTitle() {
		return mMenu != null ? mMenu.name : "";
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (!mInit) {
			initData();
			mInit = true;
		}
	}

	@Override
	public void onAttach(Activity activity) {
		mActivity = activity;
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reusing mRoot keeps the list and its data when the view is recreated; detaching it from
		// its old parent first is required, because Android refuses to add a view that still has a
		// parent.
		if (mRoot == null) {
			mRoot = inflater.inflate(R.layout.cheapfragment, container, false);
			initView();
		}
		ViewGroup parent = (ViewGroup) mRoot.getParent();
		if (parent != null) {
			parent.removeView(mRoot);
		}
		return mRoot;
	}

	@Override
	public void onLoadMore() {
		if (!Utils.isNetAvailable(getActivity2())) {
			ToastHelper.show(getActivity2(),
					getResources().getString(R.string.network_failed_toast));
			// Ends the footer's loading state even though no request was sent.
			mGridListView.onLoadMoreComplete();
		} else {
			// Requests mCurrentPageIndex without changing it; the index only advances in
			// doAddClassList.
			ShopHttpHelper.getCheapData(getActivity2(), false, true, String.valueOf(mMenu.cateId),
					mCurrentPageIndex, mPageSize,
					UserHelper.getUser().getUid(),
					UserHelper.getUser().getToken(), new CheapLoadMoreCallback(this));
		}

	}

	@Override
	public void onRefresh() {
		if (!Utils.isNetAvailable(getActivity2())) {
			ToastHelper.show(getActivity2(),
					getResources().getString(R.string.network_failed_toast));
			mGridListView.onRefreshComplete();
		} else {
			mCurrentPageIndex = 1;
			// Load-more stays off while the refresh is pending, so a page request cannot run
			// against the index just reset to 1.
			mGridListView.setCanLoadMore2(false);
			ShopHttpHelper.getCheapData(getActivity2(), false, true,String.valueOf(mMenu.cateId),
					mCurrentPageIndex, mPageSize,
					UserHelper.getUser().getUid(),
					UserHelper.getUser().getToken(), new CheapFragmentCallback(this));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// The to-top button appears as soon as the first visible row is past position 0.
		if (firstVisibleItem > 0) {
			mToTopView.setVisibility(View.VISIBLE);
		} else {
			mToTopView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	final void doClassList(List<CateItem> classList) {
		// A null or empty result leaves the current list and the page index untouched.
		if (classList != null && classList.size() > 0) {
			mGoodsList.clear();
			mCurrentPageIndex = 2;
			for (CateItem aCateItem : classList) {
				// The null check comes before the comparison with 3, so a missing xType is skipped
				// instead of failing on unboxing.
				if (aCateItem.xType != null && aCateItem.xType == 3) {
					mGoodsList.add(aCateItem);
				}
			}
			// Uses the raw count, not the filtered count: 20 items with only 5 of type 3 keep
			// load-more on, while 15 items turn it off.
			if (classList.size() < mPageSize) {
				mGridListView.setCanLoadMore2(false);
			} else {
				mGridListView.setCanLoadMore2(true);
			}
			mAdapter.notifyDataSetChanged();
		}
	}

	final void doAddClassList(List<CateItem> classList) {
		if (classList != null && classList.size() > 0) {
			mCurrentPageIndex++;
			if (mGoodsList == null) {
				mGoodsList = new ArrayList<CateItem>();
			}
			for (CateItem aCateItem : classList) {
				if (aCateItem.xType != null && aCateItem.xType == 3) {
					mGoodsList.add(aCateItem);
				}
			}
			if (classList.size() < mPageSize) {
				mGridListView.setCanLoadMore2(false);
			} else {
				mGridListView.setCanLoadMore2(true);
			}
			mAdapter.notifyDataSetChanged();
		} else {
			// An empty or null page ends load-more.
			mGridListView.setCanLoadMore2(false);
		}
	}

	private void initData() {
		if (!Utils.isNetAvailable(getActivity2())) {
			ToastHelper.show(getActivity2(),
					getResources().getString(R.string.network_failed_toast));
		} else {
			// With no user, no request is made and no toast is shown.
			if(UserHelper.getUser()!=null) {

				ShopHttpHelper.getCheapData(getActivity2(),true, true, String.valueOf(mMenu.cateId),
						mCurrentPageIndex, mPageSize,
						UserHelper.getUser().getUid(),
						UserHelper.getUser().getToken(), new CheapDataCallback(this));
			}
		}
	}

	private void initView() {
		mGridListView = (CustomListView) mRoot
				.findViewById(R.id.ppc_ListView);
		// Off until a first page proves full.
		mGridListView.setCanLoadMore2(false);
		mGridListView.setHeadViewBg(getResources().getColor(R.color.cheap_list_head_bg));
		mToTopView = (ImageView) mRoot.findViewById(R.id.ppc_toTop);
		mToTopView.setOnClickListener(new CheapScrollToTopClickListener(
				CheapFragment.this));
		mGridListView.setOnRefreshListener(this);
		mGridListView.setOnLoadListener(this);
		mGridListView.setSeconScrollListener(this);
		mAdapter = new GoodsListAdapter(getActivity2(), mGoodsList);
		// The root view must be set through setCurrentActivityRootView before the first
		// onCreateView, because it is only handed to the adapter here.
		mAdapter.setCurrentActivityRootView(mCurrentActivityRootView);
		mGridListView.setAdapter(mAdapter);

	}

	public Activity getActivity2() {
		return mActivity;
	}
	public void setCurrentActivityRootView(View rootView){
		this.mCurrentActivityRootView = rootView;
	}
}
