/*
 * Wheel listener that calls the helper's updateCities whenever its wheel changes, whatever the
 * wheel or indexes.
 */
package talmero.baobaowd.util;

import talmero.baobaowd.provincewheel.OnWheelChangedListener;
import talmero.baobaowd.provincewheel.WheelView;

final class ProvinceCityChangeListener
	implements OnWheelChangedListener
{

	ProvinceCityChangeListener(ProvinceWheelHelper provincewheelhelper)
	{
		helper = provincewheelhelper;
	}

	public final void onChanged(WheelView wheelview, int i, int j)
	{
		helper.updateCities();
	}

	final ProvinceWheelHelper helper;
}
