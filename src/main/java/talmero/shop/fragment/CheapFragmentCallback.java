/*
 * Receives category data from ShopHttpHelper for CheapFragment. The list goes to doClassList as
 * received, and then the grid's pull-to-refresh indicator is ended. Menu results are ignored.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper;

import java.util.List;

final class CheapFragmentCallback implements ShopHttpHelper.ShopDataCallback
{
	final CheapFragment fragment;

	CheapFragmentCallback(CheapFragment cheapfragment)
	{
		super();
		fragment = cheapfragment;
	}

	@Override
	public final void getChildsData(List<CateItem> cateItem)
	{
		fragment.doClassList(cateItem);
		fragment.mGridListView.onRefreshComplete();
	}

	@Override
	public final void getMenu(List<LocalMenu> localMenu)
	{
	}
}
