package talmero.baobaowd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import talmero.shop.fragment.MiaoshaPartFragment;

import java.util.List;

/**
 * Serves a list of MiaoshaPartFragment pages to a ViewPager, where FragmentStatePagerAdapter
 * removes fragments that leave the page window and keeps only their saved state. A null list shows
 * no pages, and positions past the end get an empty title.
 */
public class MiaoshaPartFragmentAdapter extends FragmentStatePagerAdapter {

    private List<MiaoshaPartFragment> mList;
    private FragmentManager mFragmentManager;

    /**
     * Returning POSITION_NONE makes every notifyDataSetChanged drop and recreate the pages, so a
     * replaced or reordered list takes effect.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public MiaoshaPartFragmentAdapter(FragmentManager fm, List<MiaoshaPartFragment> list) {
        super(fm);
        mList = list;
        this.mFragmentManager = fm;
    }

    @Override
    public int getCount() {
        return (mList != null ? mList.size() : 0);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList != null && mList.size() > position ? mList.get(position).getTitle() :"";
    }

    @Override
    public Fragment getItem(int postion) {
        return mList != null ? mList.get(postion) : null;
    }
}
