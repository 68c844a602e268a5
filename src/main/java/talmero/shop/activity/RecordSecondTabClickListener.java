/*
 * Click handler that moves the activity's ViewPager to page index 1, the second page, when tapped.
 */
package talmero.shop.activity;

import android.view.View;

final class RecordSecondTabClickListener implements View.OnClickListener {
	final RecordActivity activity;

	RecordSecondTabClickListener(RecordActivity paramRecordActivity) {
		this.activity = paramRecordActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.mViewPager.setCurrentItem(1);
	}
}
