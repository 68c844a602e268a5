/*
 * Persists Weibo login state in the SharedPreferences file "com_weibo_sdk_android".
 * writeAccessToken and readAccessToken handle four token fields, writeUserJson and readUserJson
 * handle the user-info JSON, and clear wipes the whole file. SinaAuthListener writes the token
 * first and UserInfoListener writes the JSON afterwards; SinaWeiboHelper.share reads the token
 * back.
 */
package talmero.baobaowd.sinaweibo;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.a.b;

/**
 * 在 SharedPreferences 中保存、读取和清除微博授权信息。
 * 
 */
public class AccessTokenKeeper {
	private static final String PREFERENCES_NAME = "com_weibo_sdk_android";

	private static final String KEY_UID = "uid";
	private static final String KEY_ACCESS_TOKEN = "access_token";
	private static final String KEY_EXPIRES_IN = "expires_in";
	private static final String KEY_REFRESH_TOKEN = "refresh_token";
	/**
	 * The key ends with a space. Reads and writes must use this constant exactly as it stands, or
	 * a stored JSON is not found.
	 */
	private static final String KEY_SINA_USERINFO_JSON = "SINA_USERINFO_JSON ";

	/**
	 * 保存 Token 对象到 SharedPreferences。
	 * 
	 * @param context
	 *            应用程序上下文环境
	 * @param token
	 *            Token 对象
	 */
	public static void writeAccessToken(Context context, b token) {
		// A null context or token makes this a silent no-op, so nothing already stored is
		// overwritten.
		if (null == context || null == token) {
			return;
		}

		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME
				, Context.MODE_APPEND);
		SharedPreferences.Editor editor = pref.edit();
		// The values from b(), c(), d() and e() go under uid, access_token, refresh_token and
		// expires_in. readAccessToken feeds them back through a(String), b(String), c(String) and
		// a(long) in that same order.
		editor.putString(KEY_UID, token.b());
		editor.putString(KEY_ACCESS_TOKEN, token.c());
		editor.putString(KEY_REFRESH_TOKEN, token.d());
		editor.putLong(KEY_EXPIRES_IN, token.e());
		// commit writes synchronously, so the values are on disk before the method returns.
		editor.commit();
	}

	/**
	 * 从 SharedPreferences 读取 Token 信息。
	 * 
	 * @param context
	 *            应用程序上下文环境
	 * 
	 * @return 返回 Token 对象
	 */
	public static b readAccessToken(Context context) {
		if (null == context) {
			return null;
		}

		// For a non-null context, a new object is returned even when nothing was ever saved, with
		// missing keys filled from the defaults given below.
		b token = new b();
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME
				, Context.MODE_APPEND);
		token.a(pref.getString(KEY_UID, ""));
		token.b(pref.getString(KEY_ACCESS_TOKEN, ""));
		token.c(pref.getString(KEY_REFRESH_TOKEN, ""));
		token.a(pref.getLong(KEY_EXPIRES_IN, 0));
		return token;
	}


	public static void writeUserJson(Context context, String userJson) {
		if (null == context || null == userJson) {
			return;
		}

		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME
				, Context.MODE_APPEND);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(KEY_SINA_USERINFO_JSON, userJson);
		editor.commit();
	}
	public static String readUserJson(Context context) {

		if (null == context) {
			return null;
		}

		String json;
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME
				, Context.MODE_APPEND);
		// Missing JSON falls back to the default given here, so null is returned only for a null
		// context.
		json = pref.getString(KEY_SINA_USERINFO_JSON,"");
		return json;
	}
	/**
	 * 清空 SharedPreferences 中 Token信息。
	 * 
	 * @param context
	 *            应用程序上下文环境
	 */
	public static void clear(Context context) {
		if (null == context) {
			return;
		}

		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME
				, Context.MODE_APPEND);
		SharedPreferences.Editor editor = pref.edit();
		// clear removes every key in this file, so the saved user JSON is erased along with the
		// token fields.
		editor.clear();
		editor.commit();
	}
}
