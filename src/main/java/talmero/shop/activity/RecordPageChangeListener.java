/*
 * Keeps the record screen's type layout in step with paging. When a page becomes selected, it
 * looks up that page's helper and passes the helper's type to refreshTypeLayout.
 */
package talmero.shop.activity;

import android.support.v4.view.ViewPager;

final class RecordPageChangeListener implements
		ViewPager.OnPageChangeListener {
	final RecordActivity activity;

	RecordPageChangeListener(RecordActivity paramRecordActivity) {
		this.activity = paramRecordActivity;
	}

	@Override
	public final void onPageScrollStateChanged(int paramInt) {
	}

	@Override
	public final void onPageScrolled(int paramInt1, float paramFloat,
			int paramInt2) {
	}

	@Override
	public final void onPageSelected(int paramInt) {
		// The page position indexes mPagerViewHelperList directly, so the list must hold one entry
		// per pager page, in page order.
		this.activity.refreshTypeLayout(this.activity.mPagerViewHelperList
				.get(paramInt).getType());
	}
}
