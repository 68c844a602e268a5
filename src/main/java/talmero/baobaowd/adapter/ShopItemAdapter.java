/*
 * Pager adapter that turns a list of ShopListFragment pages into swipeable pages with titles.
 * Being a FragmentStatePagerAdapter, it can destroy pages that are off screen and restore them
 * later from saved state.
 */
package talmero.baobaowd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import talmero.shop.fragment.ShopListFragment;

import java.util.List;

@Deprecated
public class ShopItemAdapter extends FragmentStatePagerAdapter{
	private List<ShopListFragment> mList;
    private FragmentManager mFragmentManager;
   
	public ShopItemAdapter(FragmentManager fm,List<ShopListFragment> list) {
		super(fm);
		mList = list;
        mFragmentManager=fm;
	}
	
	@Override
	public int getCount() {
		// A null list gives zero pages, so the pager asks for no items.
		return mList != null ? mList.size() : 0;
	}

	@Override
	public Fragment getItem(int position) {
		return mList != null ? mList.get(position) : null;
	}
	@Override
	public CharSequence getPageTitle(int position) {
		// Returns an empty title when the list is null or the position is past its end, instead of
		// throwing.
		return (mList != null && mList.size() > position) ? mList.get(position).getTitle() : "";
	}
	
}
