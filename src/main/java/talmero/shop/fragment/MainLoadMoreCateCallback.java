/*
 * Handles a load-more page of categories for MainFragment. The items go to doAddClassList as
 * received, then the list's load-more footer is ended. Menu results are ignored.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper;

import java.util.List;

final class MainLoadMoreCateCallback implements ShopHttpHelper.ShopDataCallback
{
	final MainFragment fragment;

	MainLoadMoreCateCallback(MainFragment mainfragment)
	{
		super();
		fragment = mainfragment;
	}

	@Override
	public final void getChildsData(List<CateItem> cateItem)
	{
		fragment.doAddClassList(cateItem);
		fragment.mCustomListView.onLoadMoreComplete();
	}

	@Override
	public final void getMenu(List<LocalMenu> localMenu)
	{
	}
}
