package talmero.baobaowd.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import talmero.baobaowd.data.User;
import talmero.baobaowd.db.ContentValuesUtil;
import talmero.baobaowd.db.DBHelper;
import talmero.baobaowd.db.TableConstants;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.help.LogFile;
import talmero.shop.application.BaoBaoWDApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current user. Users are kept in the DB user table: the guest (isGuest 1) and, once someone
 * has logged in, that user (isGuest 0, isSelf 1). The logged-in user is current; without one the
 * guest is. On first use with an empty table a placeholder guest with uid 1000 is stored, which
 * the service later replaces with a guest account from the server.
 */
public class UserHelper {

	/** uid of the local placeholder guest */
	private static final long PLACEHOLDER_GUEST_UID = 1000L;

	private static User mUser;

	/**
	 * Never null: the logged-in user, else the guest, else a new placeholder guest.
	 */
	public static synchronized User getUser() {
		if (mUser == null) {
			Context context = BaoBaoWDApplication.context;
			User user = queryUser(context, TableConstants.UserColumn.ISGUEST + "!=1");
			if (user == null) {
				user = getGuestUser(context);
			}
			if (user == null) {
				user = new User();
				user.setUid(PLACEHOLDER_GUEST_UID);
				user.setIsGuest((byte) 1);
				user.setIsSelf((byte) 0);
				user.setGender((byte) 0);
				user.setBabyGender((byte) 0);
				user.setBabyBirthday("");
				user.setToken("");
				user.setYcoins(0);
				addUser(context, user);
			}
			mUser = user;
		}
		return mUser;
	}

	/**
	 * Makes user the current user and saves it over its row (inserted if missing).
	 */
	public static synchronized void setUser(User user) {
		if (user == null) {
			return;
		}
		fillFlags(user);
		mUser = user;
		try {
			SQLiteDatabase db = DBHelper.getInstance(BaoBaoWDApplication.context).getDatabase();
			ContentValues values = ContentValuesUtil.convertUser(user);
			int rows = db.update(TableConstants.TABLE_USER, values, TableConstants.UserColumn.UID + "=?",
					new String[] { String.valueOf(user.getUid()) });
			if (rows == 0) {
				db.insert(TableConstants.TABLE_USER, null, values);
			}
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		}
	}

	/**
	 * The guest stored in the user table, or null when there is none.
	 */
	public static User getGuestUser(Context context) {
		return queryUser(context, TableConstants.UserColumn.ISGUEST + "=1");
	}

	public static boolean isGusetUser(Context context) {
		Byte isGuest = getUser().getIsGuest();
		return isGuest != null && isGuest.byteValue() == 1;
	}

	/**
	 * Stores user, replacing a row with the same uid. getUser does not see it until refreshUser.
	 */
	public static long addUser(Context context, User user) {
		fillFlags(user);
		try {
			return DBHelper.getInstance(context).getDatabase().insertWithOnConflict(TableConstants.TABLE_USER, null,
					ContentValuesUtil.convertUser(user), SQLiteDatabase.CONFLICT_REPLACE);
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
			return -1;
		}
	}

	public static int deleteUser(Context context, User user) {
		try {
			return DBHelper.getInstance(context).getDatabase().delete(TableConstants.TABLE_USER,
					TableConstants.UserColumn.UID + "=?", new String[] { String.valueOf(user.getUid()) });
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
			return 0;
		}
	}

	/**
	 * Drops the cached user; the next getUser reads the table again.
	 */
	public static synchronized void refreshUser() {
		mUser = null;
	}

	/**
	 * Deletes the logged-in user's row; the guest becomes the current user.
	 */
	public static synchronized void logoutUser() {
		try {
			DBHelper.getInstance(BaoBaoWDApplication.context).getDatabase().delete(TableConstants.TABLE_USER,
					TableConstants.UserColumn.ISGUEST + "!=1", null);
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		}
		mUser = null;
	}

	/**
	 * Baby status sent as the bbStatus header, with the codes of Subject.babyStatus: 0 while
	 * pregnant (the birthday, "yyyy-MM-dd", is a due date after today), 1 once the baby is born.
	 * -1 when no birthday is set.
	 */
	public static int getBBStatus(String babyBirthday) {
		if (TextUtils.isEmpty(babyBirthday)) {
			return -1;
		}
		String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
		return babyBirthday.compareTo(today) > 0 ? 0 : 1;
	}

	/**
	 * A stored user always carries both flags: isGuest 0 unless set, and isSelf 1 for a user who
	 * is not a guest.
	 */
	private static void fillFlags(User user) {
		if (user.getIsGuest() == null) {
			user.setIsGuest((byte) 0);
		}
		if (user.getIsSelf() == null) {
			user.setIsSelf((byte) (user.getIsGuest().byteValue() == 1 ? 0 : 1));
		}
	}

	/**
	 * First row matching where, or null. The columns carry the User field names, so the row is
	 * read through Gson.
	 */
	private static User queryUser(Context context, String where) {
		Cursor cursor = null;
		try {
			cursor = DBHelper.getInstance(context).getDatabase().query(TableConstants.TABLE_USER, null, where, null,
					null, null, null);
			if (!cursor.moveToFirst()) {
				return null;
			}
			JsonObject row = new JsonObject();
			for (int i = 0; i < cursor.getColumnCount(); i++) {
				switch (cursor.getType(i)) {
				case Cursor.FIELD_TYPE_INTEGER:
					row.addProperty(cursor.getColumnName(i), cursor.getLong(i));
					break;
				case Cursor.FIELD_TYPE_STRING:
					row.addProperty(cursor.getColumnName(i), cursor.getString(i));
					break;
				default:
					break;
				}
			}
			return GsonHelper.gsonToObj(row.toString(), User.class);
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
}
