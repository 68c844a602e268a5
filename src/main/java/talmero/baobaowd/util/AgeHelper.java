/*
 * Builds the options in a fixed order: the preparing entry, then due months counting forward, then
 * birth months counting back. If the current month is M, due months run from M to M+9 and birth
 * months from M-1 back to M-36.
 */
package talmero.baobaowd.util;

import talmero.baobaowd.data.AgeData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 话题筛选的宝宝年龄选项
 */
public class AgeHelper {
	// 怀孕：本月起 10 个月的预产期
	private static final int PREGNANT_MONTHS = 10;
	// 已出生：本月起往前 36 个月的出生年月
	private static final int BORN_MONTHS = 36;

	/**
	 * 备孕一项("1-1"，没有生日时选中它)，然后是预产月份和出生月份
	 */
	public static List<AgeData> getAgeList() {
		List<AgeData> list = new ArrayList<AgeData>();
		// Locale.US keeps the digits ASCII whatever the device locale is.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.US);
		list.add(new AgeData(2, "1-1"));
		Calendar calendar = Calendar.getInstance();
		for (int i = 0; i < PREGNANT_MONTHS; i++) {
			list.add(new AgeData(0, format.format(calendar.getTime())));
			calendar.add(Calendar.MONTH, 1);
		}
		// A fresh calendar starts again from now, and the loop subtracts before formatting, so the
		// current month is never listed as a birth month.
		calendar = Calendar.getInstance();
		for (int i = 0; i < BORN_MONTHS; i++) {
			calendar.add(Calendar.MONTH, -1);
			list.add(new AgeData(1, format.format(calendar.getTime())));
		}
		return list;
	}
}
