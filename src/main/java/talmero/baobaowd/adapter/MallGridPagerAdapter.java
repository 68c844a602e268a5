/*
 * Feeds a fragment pager from a list of MallGridFragment pages, taking each page title from the
 * fragment's getTitle. A null list gives zero pages, and getPageTitle and instantiateItem return
 * an empty title or null for a position past the end of the list.
 */
package talmero.baobaowd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import talmero.shop.fragment.MallGridFragment;

import java.util.List;

public class MallGridPagerAdapter extends FragmentStatePagerAdapter {

    private List<MallGridFragment> mList;

    public MallGridPagerAdapter(FragmentManager fm, List<MallGridFragment> list) {
        super(fm);
        this.mList = list;
    }

    @Override
    public int getCount() {
        return null != mList ? mList.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return null != mList ? mList.get(position) : null;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed and recreate it after
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null != mList ? (mList.size() > position ? mList.get(position).getTitle() : "")
                : "";
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // Returns the list's fragment itself, without calling the superclass, or null when the
        // list is null or too short.
        return null != mList ? (mList.size() > position ? mList.get(position) : null) : null;
    }

}
