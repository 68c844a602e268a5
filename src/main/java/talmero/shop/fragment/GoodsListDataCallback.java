/*
 * Load-more callback for ShopListFragment that filters the new items into the fragment's
 * mGoodsList and shows that list in mGoodsListView. On the first delivery the adapter is created,
 * given the activity's root view and attached; later deliveries reuse it through setDataSource.
 */
package talmero.shop.fragment;

import talmero.baobaowd.adapter.GoodsListAdapter;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

/**
 * 商品列表加载更多数据回调
 */
final class GoodsListDataCallback implements ShopDataCallback {
	
	final ShopListFragment fragment;
	
	GoodsListDataCallback(ShopListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void getMenu(List<LocalMenu> menuList) {
		
	}

	@Override
	public void getChildsData(List<CateItem> dataList) {
		fragment.filterGoodsList(dataList);
		// A null adapter means mGoodsListView has no adapter yet.
		if (fragment.mGoodsAdapter == null) {
			fragment.mGoodsAdapter = new GoodsListAdapter(fragment.getActivity2(), fragment.mGoodsList);
			fragment.mGoodsAdapter.setCurrentActivityRootView(fragment.mCurrentActivityView);
			fragment.mGoodsListView.setAdapter(fragment.mGoodsAdapter);	
		} else {
			fragment.mGoodsAdapter.setDataSource(fragment.mGoodsList);
		}
		// Runs on both branches, so loading ends whether or not the adapter already existed.
		fragment.mGoodsListView.onLoadMoreComplete();
	}
	
}
