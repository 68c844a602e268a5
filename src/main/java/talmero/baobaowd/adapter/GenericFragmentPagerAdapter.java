/*
 * Serves a list of GenericFragment pages to a ViewPager through FragmentPagerAdapter, which keeps
 * created fragments in the manager as the user pages away, with titles read from each fragment.
 */
package talmero.baobaowd.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import talmero.shop.fragment.GenericFragment;

import java.util.ArrayList;
import java.util.List;

public class GenericFragmentPagerAdapter extends FragmentPagerAdapter {

	private List<GenericFragment> pagerItemList = new ArrayList<GenericFragment>();
	private FragmentManager fm;

	public GenericFragmentPagerAdapter(FragmentManager fm, List<GenericFragment> pagerItemList) {
		super(fm);
		this.fm = fm;
		this.pagerItemList = pagerItemList;
	}
	@Override
	public int getCount() {
		return pagerItemList.size();
	}

	@Override
	public GenericFragment getItem(int position) {
		// A position past the end of the list returns the first fragment.
		return pagerItemList.size() > position ? pagerItemList.get(position) : pagerItemList.get(0);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return pagerItemList.size() > position ? pagerItemList.get(position).getTitle() : "";
	}

}
