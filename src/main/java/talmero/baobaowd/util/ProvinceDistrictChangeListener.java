/*
 * Wheel listener that records the chosen district name on the helper.
 */
package talmero.baobaowd.util;

import talmero.baobaowd.provincewheel.OnWheelChangedListener;
import talmero.baobaowd.provincewheel.WheelView;

final class ProvinceDistrictChangeListener
	implements OnWheelChangedListener
{

	ProvinceDistrictChangeListener(ProvinceWheelHelper provincewheelhelper)
	{
		helper = provincewheelhelper;
	}

	public final void onChanged(WheelView wheelview, int i, int j)
	{
		// j is the new index into the current city's district array. For example, index 2 picks
		// the third district listed for mCurrentCityName.
		helper.mCurrentDistrictName = helper.mDistrictDatasMap.get(helper.mCurrentCityName)[j];
	}

	final ProvinceWheelHelper helper;
}
