/*
 * Handles a pull-to-refresh category result for MainFragment. The items go to doClassList as
 * received, then the list's refresh header is ended. Menu results are ignored.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper;

import java.util.List;

final class MainRefreshCateCallback implements ShopHttpHelper.ShopDataCallback
{
	final MainFragment fragment;

	MainRefreshCateCallback(MainFragment mainfragment)
	{
		super();
		fragment = mainfragment;
	}

	@Override
	public final void getChildsData(List<CateItem> cateItem)
	{
		fragment.doClassList(cateItem);
		fragment.mCustomListView.onRefreshComplete();
	}

	@Override
	public final void getMenu(List<LocalMenu> localMenu)
	{
	}
}
