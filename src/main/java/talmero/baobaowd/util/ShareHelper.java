/*
 * Tells whether the version-update prompt may show today by comparing today's date with the stored
 * check date.
 */
package talmero.baobaowd.util;

import android.content.Context;

import talmero.baobaowd.db.LightDBHelper;

import java.util.Date;

/**
 * 偏好设置里的提示开关
 */
final class ShareHelper {

	/**
	 * 版本更新当天只提示一次：更新对话框关闭时记下当天日期（VersionDialogCallback），同一天不再提示
	 */
	static boolean isAllowCheckVersion(Context context) {
		String today = DateHelper.getTextByDate(new Date(), "yyyy-MM-dd");
		// A missing stored date never equals today, so the prompt is allowed.
		return !today.equals(LightDBHelper.getCheckVersionTime(context));
	}
}
