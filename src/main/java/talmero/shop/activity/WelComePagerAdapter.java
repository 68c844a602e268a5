/*
 * Supplies the welcome guide pages to a ViewPager: each page is inflated when the pager asks for
 * it, added to the container, and removed again when destroyed.
 */
package talmero.shop.activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import talmero.shop.R;

final class WelComePagerAdapter extends PagerAdapter {
	final WelComeActivity activity;
	private int[] pageLayoutIds;
	private Context context = null;

	public WelComePagerAdapter(WelComeActivity _welComeActivity, Context _context, int[] _pageLayoutIds) {
		activity = _welComeActivity;
		context = _context;
		pageLayoutIds = _pageLayoutIds;
	}

	@Override
	public int getCount() {
		// Count is the id array's length, or 0 for null.
		return pageLayoutIds != null ? pageLayoutIds.length : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity check works because instantiateItem returns the page view itself as the key
		// object.
		return view == object;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public Object instantiateItem(View container, int position) {
		View rootView = null;

		// Layouts are chosen by position alone, with 0 to 2 each fixed; only the third page gets
		// the handleGoDirectly listener.
		if (position == 0) {
			rootView = View.inflate(context, R.layout.ui_welcome_1, null);
		} else if (position == 1) {
			rootView = View.inflate(context, R.layout.ui_welcome_2, null);
		} else if (position == 2) {
			rootView = View.inflate(context, R.layout.ui_welcome_3, null);
			rootView.setOnClickListener(new WelComeGuideClickListener(this));
		}

		((ViewPager) container).addView(rootView, 0);
		return rootView;
	}
}
