/*
 * Category-load callback for RebateMallFragment that rebuilds the view pager only when isSame
 * reports that the fetched category list differs.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.MallCate;
import talmero.baobaowd.help.ShopHttpHelper.GetMallCateCallback;

import java.util.List;

/**
 * 返利商城顶部菜单更新数据回调
 */
final class RebateMallCateCallback implements GetMallCateCallback {
	
	final RebateMallFragment fragment;
	
	RebateMallCateCallback(RebateMallFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void getMallCate(List<MallCate> menuList) {
		if (!fragment.isSame(menuList)) {
			fragment.initViewPager();
		}
	}

}
