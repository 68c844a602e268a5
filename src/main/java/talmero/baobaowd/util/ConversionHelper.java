/*
 * Converts dp to pixels. For example, 3 dp at density 1.5 gives 4.5; adding 0.5 makes 5.0, which
 * the int cast keeps as 5.
 */
package talmero.baobaowd.util;

import android.content.Context;

/**
 * 尺寸换算
 */
public class ConversionHelper {

	/**
	 * dp 换算为像素，四舍五入
	 */
	public static int dipToPx(int dip, Context context) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
