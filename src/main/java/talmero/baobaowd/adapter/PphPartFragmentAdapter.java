/*
 * Supplies PphpartFragment pages to a ViewPager from a list given at construction, treating a null
 * list as zero pages. getItemPosition always returns POSITION_NONE, so each notifyDataSetChanged
 * makes the pager drop and rebuild its pages from the current list contents.
 */
package talmero.baobaowd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import talmero.shop.fragment.PphpartFragment;

import java.util.List;

public class PphPartFragmentAdapter extends FragmentStatePagerAdapter {

    private List<PphpartFragment> mList;
    private FragmentManager mFragmentManager;
    public PphPartFragmentAdapter(FragmentManager fm, List<PphpartFragment> list) {
        super(fm);
        mList = list;
        mFragmentManager = fm;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Fragment getItem(int i) {
        return mList != null ? mList.get(i) : null;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Unlike getItem, this checks the index first and returns an empty title past the end of
        // the list.
        return mList != null && mList.size() > position ? mList.get(position).getTitle() : "";
    }
}
