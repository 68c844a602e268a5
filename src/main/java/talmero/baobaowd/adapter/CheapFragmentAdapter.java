/*
 * Supplies a list of CheapFragment pages to a ViewPager, with titles taken from each fragment; a
 * null list behaves as zero pages.
 */
package talmero.baobaowd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import talmero.shop.fragment.CheapFragment;

import java.util.List;

public class CheapFragmentAdapter extends FragmentStatePagerAdapter {
	private List<CheapFragment> mList;
	private FragmentManager mFragmentManager;

	public CheapFragmentAdapter(FragmentManager fm,List<CheapFragment> list) {
		super(fm);
		mList = list;
		mFragmentManager = fm;
	}

	@Override
	public int getCount() {
		return mList != null ? mList.size() : 0;
	}

	@Override
	public Fragment getItem(int position) {
		return mList != null ? mList.get(position) : null;
	}

	@Override
	public int getItemPosition(Object object) {
		// Returning POSITION_NONE makes the pager treat every page as gone on
		// notifyDataSetChanged, so all pages are rebuilt through getItem.
		return POSITION_NONE;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mList != null && mList.size() > position ? mList.get(position).getTitle() : "";
	}
}
