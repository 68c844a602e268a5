package talmero.baobaowd.util;

import android.content.ContentValues;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.data.User;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetUserInfo;
import talmero.baobaowd.serverinterface.UserAvatarSet;
import talmero.baobaowd.serverinterface.UserSet;
import talmero.shop.R;
import talmero.shop.activity.LoginRegisterActivity;
import talmero.shop.activity.MyCommunityActivity;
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
			User user = queryUser(context, TableConstants.UserColumn.ISSELF + "=1 AND "
					+ TableConstants.UserColumn.ISGUEST + "!=1");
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
	 * A guest is asked to log in (or register) first: a dialog over an activity, else the login
	 * screen itself.
	 */
	public static void gusestUserGo(Context context) {
		if (context instanceof Activity) {
			ToastHelper.showGoLoginDialog(context, new talmero.baobaowd.interfaces.DialogCallBack() {
				@Override
				public void clickSure() {
				}

				@Override
				public void clickCancel() {
				}
			});
		} else {
			Intent intent = new Intent(context, LoginRegisterActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	/**
	 * Asks the server for this device's guest account in the background (GuestLoginThread); it
	 * replaces the local placeholder guest.
	 */
	public static void getNetGuestUser(Context context) {
		new GuestLoginThread(context).start();
	}

	/**
	 * Copies the baby data of a logged-in user to the stored guest, so the guest keeps it after
	 * a logout.
	 */
	public static void guestCopyUser(Context context, User user) {
		User guest = getGuestUser(context);
		if (guest == null || user == null || guest.getUid().equals(user.getUid())) {
			return;
		}
		guest.setBabyBirthday(user.getBabyBirthday());
		guest.setBabyGender(user.getBabyGender());
		guest.setCity(user.getCity());
		addUser(context, guest);
	}

	/**
	 * Deletes the stored users this user follows (rows that are neither the user nor a guest).
	 */
	public static void clearAttentionUsers() {
		try {
			DBHelper.getInstance(BaoBaoWDApplication.context).getDatabase().delete(TableConstants.TABLE_USER,
					TableConstants.UserColumn.ISSELF + "=0 AND " + TableConstants.UserColumn.ISGUEST + "=0", null);
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		}
	}

	public static void showUserAvatar(Context context, User user, ImageView imageView) {
		String url = user == null ? null : user.getProfileImage();
		ImageLoader.getInstance().displayImage(TextUtils.isEmpty(url) ? "" : url, imageView,
				BaoBaoWDApplication.mOptions);
	}

	/**
	 * The nickname, or "用户" and the uid when the user has none.
	 */
	public static void setUserNameTv(User user, Context context, TextView textView) {
		if (!TextUtils.isEmpty(user.getNickname())) {
			textView.setText(user.getNickname());
		} else {
			textView.setText(context.getString(R.string.user_default_name, user.getUid()));
		}
	}

	/**
	 * The level badge: one picture whose level is the user's level.
	 */
	public static void setLevImg(int level, ImageView imageView) {
		imageView.setImageResource(R.drawable.user_level);
		imageView.setImageLevel(level);
	}

	/**
	 * Opens the community page (topics and replies) of user.
	 */
	public static void goPersonCenterActivity(Context context, User user) {
		Intent intent = new Intent(context, MyCommunityActivity.class);
		intent.putExtra("user", user);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * Name of a baby status of getBBStatus: 0 pregnant, 1 born, else preparing.
	 */
	public static String getBBStatusStr(int type) {
		Context context = BaoBaoWDApplication.context;
		switch (type) {
		case 0:
			return context.getString(R.string.bbstatus_pregnant);
		case 1:
			return context.getString(R.string.bbstatus_born);
		default:
			return context.getString(R.string.bbstatus_prepare);
		}
	}

	/**
	 * Label of an age group: a "yyyy-MM" month reads "yyyy年M月"; other text is kept.
	 */
	public static String getSameAge(String timeStr) {
		if (timeStr != null && timeStr.matches("\\d{4}-\\d{1,2}.*")) {
			String[] parts = timeStr.split("-");
			return BaoBaoWDApplication.context.getString(R.string.same_age_month, parts[0],
					Integer.parseInt(parts[1].substring(0, Math.min(2, parts[1].length())).replaceAll("\\D", "")));
		}
		return timeStr == null ? "" : timeStr;
	}

	/**
	 * Label of a city filter: the city, or 全国 when none is chosen.
	 */
	public static String getSameCity(String city) {
		return TextUtils.isEmpty(city) ? BaoBaoWDApplication.context.getString(R.string.same_city_all) : city;
	}

	private static boolean mIsRegister;

	/**
	 * Whether the phone number screen registers a new account (true) or not.
	 */
	public static void setIsRegister(boolean isRegister) {
		mIsRegister = isRegister;
	}

	/**
	 * Reads the current user from the server and stores it. False when the request fails.
	 */
	public static boolean refreshUserFromServer() {
		User user = getUser();
		ResultDTO result = new GetUserInfo(user.getUid(), user.getToken(), 0).getConnect();
		if (result == null || !"0".equals(result.getCode())) {
			return false;
		}
		User server = GsonHelper.gsonToObj(result.getResult(), User.class);
		if (server == null) {
			return false;
		}
		server.setIsGuest(user.getIsGuest());
		server.setIsSelf(user.getIsSelf());
		if (TextUtils.isEmpty(server.getToken())) {
			server.setToken(user.getToken());
		}
		setUser(server);
		return true;
	}

	/**
	 * Sends a new nickname for the current user. True when the server took it.
	 */
	public static boolean isResponseOK(String nickname) {
		User user = getUser();
		ResultDTO result = new UserSet(user.getUid(), user.getToken(), (byte) 0, (byte) 0, "", nickname, "")
				.postConnect();
		return result != null && "0".equals(result.getCode());
	}

	/**
	 * Stores user as the current user.
	 */
	public static void saveInStore(User user, Context context) {
		setUser(user);
	}

	/**
	 * Uploads a new avatar for the current user and stores its address. False when the upload
	 * fails.
	 */
	public static boolean refreshUserAvatarToServer(String filePath) {
		User user = getUser();
		ResultDTO result = new UserAvatarSet(user.getUid(), user.getToken(), filePath).postConnect();
		if (result == null || !"0".equals(result.getCode())) {
			return false;
		}
		user.setProfileImage(GsonHelper.gsonToObj(result.getResult(), String.class));
		setUser(user);
		return true;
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
