/*
 * Click handler that switches the activity's ViewPager to page index 0, the first page, when
 * tapped.
 */
package talmero.shop.activity;

import android.view.View;

final class RecordFirstTabClickListener implements View.OnClickListener {
	final RecordActivity activity;

	RecordFirstTabClickListener(RecordActivity paramRecordActivity) {
		this.activity = paramRecordActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.mViewPager.setCurrentItem(0);
	}
}
