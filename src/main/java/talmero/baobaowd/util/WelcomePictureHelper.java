/*
 * Static helpers that add, read and delete the custom welcome picture record through a
 * WelcomePicDBHelper on the welcome-picture table. Each call builds its own helper and closes it
 * in finally whenever it was created, so no handle outlives the call. Exceptions from opening or
 * querying are logged rather than thrown.
 */
package talmero.baobaowd.util;

import android.content.Context;

import talmero.baobaowd.data.WelcomePicture;
import talmero.baobaowd.db.TableConstants;
import talmero.baobaowd.db.WelcomePicDBHelper;
import talmero.baobaowd.help.LogFile;

public class WelcomePictureHelper {
	/**
	 * 添加定制开机图片数据
	 */
	public static long addWelcomePicture(Context context,
			WelcomePicture wPicture) {
		WelcomePicDBHelper dbHelper = null;
		try {
			dbHelper = new WelcomePicDBHelper(context,
					TableConstants.TABLE_WELCOMEPICTURE);
			// A null picture is not inserted, and it returns -1, the same as an exception.
			if (wPicture != null) {
				return dbHelper.insert(wPicture);
			}
			return -1;
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
			return -1;
		} finally {
			if (dbHelper != null) {
				dbHelper.closeDB();
			}
		}
	}

	/**
	 * 获取定制开机图片数据
	 */
	public static WelcomePicture getWelcomePicture(Context context) {
		WelcomePicture wp = null;
		WelcomePicDBHelper dbHelper = null;
		try {
			dbHelper = new WelcomePicDBHelper(context,
					TableConstants.TABLE_WELCOMEPICTURE);
			wp = dbHelper.getWelcomePicture();
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		} finally {
			if (dbHelper != null) {
				dbHelper.closeDB();
			}
		}
		// This is null when the helper cannot be built, the read throws or no record is returned.
		return wp;
	}

	/**
	 * 删除定制开机图片数据
	 */
	public static void deleteWelcomePicture(Context context) {
		WelcomePicDBHelper dbHelper = null;
		try {
			dbHelper = new WelcomePicDBHelper(context,
					TableConstants.TABLE_WELCOMEPICTURE);
			dbHelper.deleteWelcomePicture();
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		} finally {
			if (dbHelper != null) {
				dbHelper.closeDB();
			}
		}
	}
}
