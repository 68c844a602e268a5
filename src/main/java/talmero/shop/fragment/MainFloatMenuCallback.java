/*
 * Reacts to a float-menu choice by switching MainFragment to that category. It resets paging to
 * page 1, trims the goods list, redraws it and requests fresh data.
 */
package talmero.shop.fragment;

import talmero.baobaowd.defineview.FloatMenuView;
import talmero.baobaowd.entity.Menu;

final class MainFloatMenuCallback implements FloatMenuView.MenuItemSelectedCallback
{
	final MainFragment fragment;

	MainFloatMenuCallback(MainFragment mainfragment)
	{
		super();
		fragment = mainfragment;
	}

	@Override
	public final void menuItemSelected(Menu menu)
	{
		fragment.mCategoryId = String.valueOf(menu.cateId);
		fragment.mCurrentPageIndex = 1;
		fragment.isMenuItemSelected = true;
		// Keep only the first three items
		for (int i = -1 + fragment.mGoodsList.size(); i > 2; i--)
		{
			fragment.mGoodsList.remove(i);
		}
		// The adapter is notified before the new request, so the trimmed list shows while data
		// loads.
		fragment.mWaterFallListAdapter.notifyDataSetChanged();
		fragment.getHighlestData();
	}
}
