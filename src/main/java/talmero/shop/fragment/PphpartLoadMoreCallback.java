/*
 * Load-more callback for PphpartFragment that appends the next page through doAddClassList and
 * then ends the load-more state of mGridListView; menu deliveries are ignored.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

/**
 * 晒好货新品到达底部时加载数据的回调
 */
final class PphpartLoadMoreCallback implements ShopDataCallback {
	
	final PphpartFragment fragment;
	
	PphpartLoadMoreCallback(PphpartFragment fragment) {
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
