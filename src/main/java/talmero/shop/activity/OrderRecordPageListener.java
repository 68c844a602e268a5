/*
 * Forwards each ViewPager page selection to OrderRecordActivity.changeMode with the selected page
 * index; scroll callbacks are ignored.
 */
package talmero.shop.activity;

import android.support.v4.view.ViewPager.OnPageChangeListener;

final class OrderRecordPageListener implements OnPageChangeListener {
	final OrderRecordActivity activity;

	OrderRecordPageListener(OrderRecordActivity activity) {
		this.activity = activity;
	}

	public final void onPageScrollStateChanged(int arg0) {
	}

	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	public final void onPageSelected(int arg0) {
		activity.changeMode(arg0);
	}
}
