/*
 * First-load callback for CheapFragment that passes fetched items to doClassList; getMenu has no
 * body, so menu deliveries are dropped.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

/**
 * 便宜好货首次数据回调
 */
final class CheapDataCallback implements ShopDataCallback {
	
	final CheapFragment fragment;
	
	CheapDataCallback(CheapFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void getMenu(List<LocalMenu> menuList) {
		
	}

	@Override
	public void getChildsData(List<CateItem> dataList) {
		// Uses doClassList here, while CheapLoadMoreCallback calls doAddClassList.
		fragment.doClassList(dataList);
	}
	
}
