/*
 * Page listener that passes each selected page index to
 * MallOrderRecordActivity.changePageSelected, so both swipes and setCurrentItem calls reach the
 * activity. Scroll callbacks are ignored.
 */
package talmero.shop.activity;

import android.support.v4.view.ViewPager;

final class MallOrderRecordPageListener implements ViewPager.OnPageChangeListener{

	MallOrderRecordPageListener(MallOrderRecordActivity orderrecordactivity){
		this.activity = orderrecordactivity;
	}
	
	final MallOrderRecordActivity activity;

	@Override
	public final void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public final void onPageSelected(int arg0) {
		activity.changePageSelected(arg0);
	}

}
