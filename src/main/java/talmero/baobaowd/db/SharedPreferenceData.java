package talmero.baobaowd.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single values in a named SharedPreferences file. A missing key reads as "",
 * 0, false or the default passed in.
 */
public class SharedPreferenceData {

	private static SharedPreferences getSp(Context cxt, String name) {
		return cxt.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public static void writeStraightStringSp(Context cxt, String key, String value, String name) {
		getSp(cxt, name).edit().putString(key, value).commit();
	}

	public static String getStraightStringSp(Context cxt, String key, String name) {
		return getSp(cxt, name).getString(key, "");
	}

	public static void writeStraightBooleanSp(Context cxt, String key, boolean value, String name) {
		getSp(cxt, name).edit().putBoolean(key, value).commit();
	}

	public static boolean getStraightBooleanSp(Context cxt, String key, String name) {
		return getSp(cxt, name).getBoolean(key, false);
	}

	/**
	 * Same as getStraightBooleanSp, but opens the file with MODE_MULTI_PROCESS so that a value
	 * written in another process is read fresh (LightDBHelper.getIsBind is read by the service).
	 */
	@SuppressWarnings("deprecation")
	public static boolean getStraightBooleanSp2(Context cxt, String key, String name) {
		return cxt.getSharedPreferences(name, Context.MODE_MULTI_PROCESS).getBoolean(key, false);
	}

	public static void writeStraightIntSp(Context cxt, String key, int value, String name) {
		getSp(cxt, name).edit().putInt(key, value).commit();
	}

	public static int getStraightIntSp(Context cxt, String key, String name) {
		return getStraightIntSp(cxt, key, 0, name);
	}

	public static int getStraightIntSp(Context cxt, String key, int defValue, String name) {
		return getSp(cxt, name).getInt(key, defValue);
	}

	public static void writeStraightLongSp(Context cxt, String key, long value, String name) {
		getSp(cxt, name).edit().putLong(key, value).commit();
	}

	public static long getStraightLongSp(Context cxt, String key, String name, long defValue) {
		return getSp(cxt, name).getLong(key, defValue);
	}

	public static void writeStraightFloatSp(Context cxt, String key, float value, String name) {
		getSp(cxt, name).edit().putFloat(key, value).commit();
	}

	public static float getStraightFloatSp(Context cxt, String key, String name) {
		return getSp(cxt, name).getFloat(key, 0f);
	}
}
