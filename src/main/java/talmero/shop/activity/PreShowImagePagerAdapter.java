/*
 * Serves a list of page views to a ViewPager and caches its size in count each time the list is
 * set.
 */
package talmero.shop.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

final class PreShowImagePagerAdapter extends PagerAdapter {
	private ArrayList<View> views;
	private int count;
	final PreShowImageActivity activity;

	public PreShowImagePagerAdapter(PreShowImageActivity activity, ArrayList<View> views) {
		this.activity = activity;
		this.views = views;
		// A null list gives a count of zero.
		count = views == null ? 0 : views.size();
	}

	public final void setViews(ArrayList<View> views) {
		this.views = views;
		count = views == null ? 0 : views.size();
	}

	public final void destroyItem(View view, int position, Object arg2) {
		((ViewPager) view).removeView(views.get(position % count));
	}

	public final void finishUpdate(View arg0) {
	}

	public final int getCount() {
		return count;
	}

	public final int getItemPosition(Object object) {
		// Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, so a list
		// replaced by setViews shows at once.
		return PagerAdapter.POSITION_NONE;
	}

	public final Object instantiateItem(View view, int position) {

		// Positions are wrapped by count. A failing addView is swallowed, and the view is still
		// returned as the page key.
		try {
			((ViewPager) view).addView(views.get(position % count), 0);
		} catch (Exception e) {
		}
		return views.get(position % count);
	}

	public final boolean isViewFromObject(View arg0, Object arg1) {
		// Each page's key object is its own view, so a page matches only that view.
		return arg0 == arg1;
	}

}
