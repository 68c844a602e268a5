/*
 * Keeps the QQ session values in a private preferences file, reached through one lazily created
 * shared instance; callers choose the keys. Each save calls commit, which writes synchronously and
 * blocks the calling thread until the file is written.
 */
package talmero.baobaowd.qq;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The QQ session (token, openid, expiry, user info JSON), kept in its own preferences file.
 */
public class QQPreferenceUtil {
	private static final String PREFERENCES_NAME = "qq_preference";

	private static QQPreferenceUtil instance;

	private final SharedPreferences mPreferences;

	private QQPreferenceUtil(Context context) {
		// Holding the application context rather than the caller's keeps the long-lived singleton
		// from pinning an activity.
		mPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public static synchronized QQPreferenceUtil getInstance(Context context) {
		if (instance == null) {
			instance = new QQPreferenceUtil(context);
		}
		return instance;
	}

	public void saveString(String key, String value) {
		mPreferences.edit().putString(key, value).commit();
	}

	public void saveLong(String key, long value) {
		mPreferences.edit().putLong(key, value).commit();
	}

	public String getString(String key, String defValue) {
		return mPreferences.getString(key, defValue);
	}

	public long getLong(String key, long defValue) {
		return mPreferences.getLong(key, defValue);
	}
}
