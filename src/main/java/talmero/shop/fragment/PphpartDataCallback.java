/*
 * First-load callback for PphpartFragment that hands fetched items to doClassList; getMenu has no
 * body, so menu deliveries are dropped.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

/**
 * 晒好货新品碎片首次数据回调
 */
final class PphpartDataCallback implements ShopDataCallback {
	
	final PphpartFragment fragment;
	
	PphpartDataCallback(PphpartFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void getChildsData(List<CateItem> dataList) {
		// Uses doClassList, while the load-more callback calls doAddClassList.
		fragment.doClassList(dataList);
	}

	@Override
	public void getMenu(List<LocalMenu> menuList) {
		
	}
	
}
