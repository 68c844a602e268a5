/*
 * Load-more callback for CheapFragment that appends the next page through doAddClassList and then
 * ends the load-more state of mGridListView; getMenu does nothing.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

/**
 * 便宜好货到达底部时加载数据回调
 */
final class CheapLoadMoreCallback implements ShopDataCallback {
	
	final CheapFragment fragment;
	
	CheapLoadMoreCallback(CheapFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void getMenu(List<LocalMenu> menuList) {
		
	}

	@Override
	public void getChildsData(List<CateItem> dataList) {
		fragment.doAddClassList(dataList);
		// Called after the append, so loading ends once the new items are added.
		fragment.mGridListView.onLoadMoreComplete();
	}
	
}
