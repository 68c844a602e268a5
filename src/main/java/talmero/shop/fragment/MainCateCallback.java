/*
 * Handles the first category load for MainFragment. A non-empty list is handed to doClassList and
 * then refreshInitData runs; null or empty results change nothing.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper;

import java.util.List;

final class MainCateCallback implements ShopHttpHelper.ShopDataCallback
{
	final MainFragment fragment;

	MainCateCallback(MainFragment mainfragment)
	{
		super();
		fragment = mainfragment;
	}

	@Override
	public final void getChildsData(List<CateItem> cateItem)
	{
		if (cateItem != null && cateItem.size() > 0)
		{
			fragment.doClassList(cateItem);
			fragment.refreshInitData();
		}
	}

	@Override
	public final void getMenu(List<LocalMenu> localMenu)
	{
	}
}
