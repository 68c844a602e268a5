/*
 * On click, opens a province picker seeded with the activity's current province and hands the
 * choice to ProvinceSelectCallBack, which writes it back.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.util.ProvinceWheelHelper;

final class ProvincePickClickListener implements View.OnClickListener {

	final ExchangeActivity activity;

	ProvincePickClickListener(ExchangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new ProvinceWheelHelper(activity, activity.mNewProvince).showProvincePicker(activity, new ProvinceSelectCallBack(this));
	}
}
