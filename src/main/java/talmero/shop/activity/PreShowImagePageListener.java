/*
 * Keeps PreShowImageActivity.count equal to the selected pager page; the delete listener reads
 * count to choose the image to remove.
 */
package talmero.shop.activity;

import android.support.v4.view.ViewPager.OnPageChangeListener;

final class PreShowImagePageListener implements OnPageChangeListener {
	final PreShowImageActivity activity;

	PreShowImagePageListener(PreShowImageActivity activity) {
		this.activity = activity;
	}

	public final void onPageScrollStateChanged(int arg0) {
	}

	public final void onPageScrolled(int arg0, float arg1, int arg2) {		
	}

	public final void onPageSelected(int arg0) {
		activity.count = arg0;
	}
}
