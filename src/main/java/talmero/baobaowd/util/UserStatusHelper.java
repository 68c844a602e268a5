/*
 * Keeps one status row per user in the user-status table, keyed by the user's uid as text.
 * saveUserStatus builds the row from the baby birthday and gender and inserts it with
 * replace-on-conflict, and getUserStatus reads it back by the same key. Both methods return early
 * for a null user or uid, and both log database errors instead of throwing.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import talmero.baobaowd.data.User;
import talmero.baobaowd.data.UserStatus;
import talmero.baobaowd.db.ContentValuesUtil;
import talmero.baobaowd.db.DBHelper;
import talmero.baobaowd.db.TableConstants;
import talmero.baobaowd.db.TableConstants.UserStatusColumn;
import talmero.baobaowd.help.LogFile;

/**
 * 用户状态（孕期/宝宝出生）表，每个用户一条，以 uid 为 userStatusId
 */
public class UserStatusHelper {

	/**
	 * 按用户的宝宝生日和性别保存状态，覆盖同一用户已有的一条
	 */
	public static void saveUserStatus(Context context, User user) {
		if (user == null || user.getUid() == null) {
			return;
		}
		// A missing gender is stored as 0. The two zeros after the birthday fill the period and
		// cycle slots, in the same order getUserStatus reads those columns back.
		byte babyGender = user.getBabyGender() == null ? 0 : user.getBabyGender().byteValue();
		UserStatus status = new UserStatus(String.valueOf(user.getUid()),
				UserHelper.getBBStatus(user.getBabyBirthday()), user.getBabyBirthday(), 0, 0, babyGender);
		try {
			// When the insert conflicts with an existing row, that row is replaced instead of the
			// insert failing, so saving again for the same uid updates the stored status.
			DBHelper.getInstance(context).getDatabase().insertWithOnConflict(TableConstants.TABLE_USERSTATUS, null,
					ContentValuesUtil.convertUserStatus(status), SQLiteDatabase.CONFLICT_REPLACE);
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		}
	}

	/**
	 * 用户保存的状态；没有时为 null
	 */
	public static UserStatus getUserStatus(Context context, User user) {
		if (user == null || user.getUid() == null) {
			return null;
		}
		UserStatus status = null;
		Cursor cursor = null;
		try {
			cursor = DBHelper.getInstance(context).getDatabase().query(TableConstants.TABLE_USERSTATUS,
					new String[] { UserStatusColumn.USERSTATUSID, UserStatusColumn.TYPE, UserStatusColumn.TIME,
							UserStatusColumn.PERIOD, UserStatusColumn.CYCLE, UserStatusColumn.BABYGENDER },
					UserStatusColumn.USERSTATUSID + "=?", new String[] { String.valueOf(user.getUid()) }, null, null,
					null);
			// Only the first matching row is read, using column indexes that follow the projection
			// order above. An empty result leaves status null.
			if (cursor.moveToFirst()) {
				status = new UserStatus(cursor.getString(0), cursor.getInt(1), cursor.getString(2), cursor.getInt(3),
						cursor.getInt(4), (byte) cursor.getInt(5));
			}
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		} finally {
			// The cursor stays null if query threw, so this check keeps the finally block from
			// throwing a second exception.
			if (cursor != null) {
				cursor.close();
			}
		}
		return status;
	}
}
