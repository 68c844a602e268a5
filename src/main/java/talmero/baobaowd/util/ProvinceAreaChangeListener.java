/*
 * Wheel listener that asks the helper to rebuild its areas on any change of its wheel. The wheel
 * and both indexes are ignored.
 */
package talmero.baobaowd.util;

import talmero.baobaowd.provincewheel.OnWheelChangedListener;
import talmero.baobaowd.provincewheel.WheelView;

final class ProvinceAreaChangeListener
	implements OnWheelChangedListener
{

	ProvinceAreaChangeListener(ProvinceWheelHelper provincewheelhelper)
	{
		helper = provincewheelhelper;
	}

	public final void onChanged(WheelView wheelview, int i, int j)
	{
		helper.updateAreas();
	}

	final ProvinceWheelHelper helper;
}
