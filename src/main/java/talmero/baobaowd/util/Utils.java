/*
 * Groups static helpers used across the app. They cover full-width text conversion and filtering,
 * time and duration formatting, and intents that open activities or the package installer. They
 * also cover SDK level checks, screen brightness reads and writes, and checks on phone numbers,
 * daily check-in and connectivity. The methods are independent, except that both time formatters
 * use the static mCalendar.
 */
package talmero.baobaowd.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.entity.MallInfo;
import talmero.baobaowd.entity.YoYoFileType;
import talmero.shop.R;
import talmero.shop.activity.HtmlActivity;
import talmero.shop.activity.MallHtmlActivity;
import talmero.shop.application.BaoBaoWDApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

	private static final String CREATE_SHORTCUR_KEY = "TALMERO.ISCREATE.SHORTCUT";// 配置文件中的标示
	/**
	 * Both format methods clear and reset it on every call, so it holds only the last time
	 * formatted.
	 */
	public static Calendar mCalendar = Calendar
			.getInstance(TimeZone.getTimeZone("GMT+8"));
	public static final String NO_TIME = "00:00";

	/**
	 * Converts full-width characters to half-width ones. 12288 becomes a space (32), and each char
	 * from 65281 to 65374 drops by 65248, so 65281 becomes 33 ('!'). Other characters are kept,
	 * and a null input throws.
	 */
	public static String ToDBC(String input) {
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == 12288) {
				c[i] = (char) 32;
				continue;
			}
			if (c[i] > 65280 && c[i] < 65375)
				c[i] = (char) (c[i] - 65248);
		}
		return new String(c);
	}

	/**
	 * @Description:检测版本更新
	 */
	public static void checkVersion(Context context) {
		Thread thread = new VersionCheckThread(context);
		thread.start();
	}

	/**
	 * @Description:转时间
	 * @param context
	 * @param minutes
	 */
	public static String convertTimeToDay(Context context, int minutes) {
		// Example: 90 gives "1", the hour text and "30分". 1500 gives "1", the day text, "1" and
		// the hour text; in the day branch, minutes left over after whole hours are dropped.
		String str = "";
		// The magnitude is formatted here, and the original sign only picks the wrapping format at
		// the end.
		int childAge = Math.abs(minutes);

		if (childAge < 60) {
			str += childAge
					+ context.getResources().getString(R.string.time_first);
		} else if (childAge < 60 * 24) {
			str += childAge
					/ 60
					+ context.getResources().getString(
							R.string.preg_day_hour_string);
			if (childAge % 60 > 0) {
				str += childAge % 60 + "分";
			}
		} else {
			str += childAge / (60 * 24)
					+ context.getResources().getString(R.string.time_day)
					+ childAge % (60 * 24) / 60
					+ context.getResources().getString(
							R.string.preg_day_hour_string);
		}
		// Negative minutes use the time_exepect_lastday format; zero and positive use time_past,
		// so 0 reads as "0" plus time_first inside time_past.
		if (minutes < 0) {
			str = String
					.format(context.getResources().getString(
							R.string.time_exepect_lastday), str);
		} else {
			str = String.format(
					context.getResources().getString(R.string.time_past), str);
		}
		return str;
	}

	/**
	 * Builds a file URL by filling a type name and the tid into GobalConstants.mFilePartenChar. A
	 * null or unmatched fileType leaves the type part empty.
	 */
	public static String formateYoYoUrl(YoYoFileType fileType, String tid) {
		String ret = "";
		String type = "";
		String streamTid = "";
		if (fileType == YoYoFileType.Image) {
			type = "image";
		} else if (fileType == YoYoFileType.Video) {
			type = "video";
		} else if (fileType == YoYoFileType.audio) {
			type = "audio";
		}
		streamTid = tid;
		ret = String.format(GobalConstants.mFilePartenChar, type, streamTid);
		return ret;
	}

	/**
	 * Formats a duration in milliseconds as mm:ss, switching to HH:mm:ss from one hour up. For
	 * example, 75000 gives "01:15" and 3723000 gives "01:02:03". Zero or negative gives NO_TIME.
	 */
	public static String getFormatTime(Context context, long time) {
		String formatTime = NO_TIME;

		if (time > 0) {
			SimpleDateFormat format = new SimpleDateFormat("mm:ss");
			// GMT keeps the duration from being shifted by a zone offset, so a value is read as
			// elapsed time from zero.
			format.setTimeZone(TimeZone.getTimeZone("GMT"));
			mCalendar.clear();
			mCalendar.setTimeInMillis(time);

			if (time >= 60 * 60 * 1000L) {
				format.applyPattern("HH:mm:ss");
			}

			formatTime = format.format(mCalendar.getTime());
		}

		return formatTime;
	}

	/**
	 * Formats an instant as clock time HH:mm in GMT+8; zero or negative gives NO_TIME.
	 */
	public static String getFormatTimeforRadio(Context context, long time) {
		String formatTime = NO_TIME;

		if (time > 0) {
			SimpleDateFormat format = new SimpleDateFormat("HH:mm");
			format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
			mCalendar.clear();
			mCalendar.setTimeInMillis(time);
			formatTime = format.format(mCalendar.getTime());
		}

		return formatTime;
	}

	/**
	 * Reads a boolean manifest meta-data flag stored under CREATE_SHORTCUR_KEY. It is false when
	 * context is null, the flag is absent or the package lookup fails.
	 */
	public static boolean getIsCreateShortCut(Context context) {
		boolean isCreate = false;

		if (context != null) {
			try {
				PackageManager pManager = context.getPackageManager();
				ApplicationInfo aInfo = pManager.getApplicationInfo(
						context.getPackageName(),
						PackageManager.GET_META_DATA);
				isCreate = aInfo.metaData
						.getBoolean(CREATE_SHORTCUR_KEY, false);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}

		return isCreate;
	}

	/**
	 * @Description:获取手机号
	 * @param context
	 * @return phone
	 */
	public static String getPhoneNumber(Context context) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getLine1Number();
	}

	// 获取屏幕亮度
	public static int getScreenBrightness(Context context) {
		// Stays 0 when the system setting cannot be read.
		int screenBrightness = 0;
		ContentResolver contentResolver = context.getContentResolver();
		try {
			screenBrightness = Settings.System.getInt(contentResolver,
					Settings.System.SCREEN_BRIGHTNESS);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return screenBrightness;
	}

	/**
	 * @Description: 页面跳转
	 * @param context
	 * @param clazz
	 */
	public static void goActivity(Context context, Class<?> clazz) {
		if (context != null) {
			Intent intent = new Intent(context, clazz);
			context.startActivity(intent);
		}
	}

	/**
	 * Unlike WebInsideHelper.goWebInside, the title here travels under the "topTitle" extra, not
	 * "title".
	 */
	public static void goHtmlActivity(Context context, String topTitle,
			String url) {
		Intent intent = new Intent(context, HtmlActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("topTitle", topTitle);
		context.startActivity(intent);
	}

	public static void goMallHtmlActivity(Context context, String url,
			MallInfo mallInfo) {
		Intent intent = new Intent(context, MallHtmlActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("mallInfo", mallInfo);
		intent.putExtras(bundle);
		intent.putExtra("url", url);
		context.startActivity(intent);
	}

	/**
	 * Indicates weather or not the current device's SDK level is greater than or equal to Android 2.2
	 * 
	 * @return {@code boolean} true if current SDK >= 8, false if not
	 */
	public static boolean hasFroyo() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
	}

	/**
	 * Indicates weather or not the current device's SDK level is greater than or equal to Android 2.3
	 * 
	 * @return {@code boolean} true if current SDK >= 9, false if not
	 */
	public static boolean hasGingerbread() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
	}

	/**
	 * Indicates weather or not the current device's SDK level is greater than or equal to Android 3.0
	 * 
	 * @return {@code boolean} true if current SDK >= 11 false if not
	 */
	public static boolean hasHoneycomb() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	/**
	 * Indicates weather or not the current device's SDK level is greater than or equal to Android 3.1
	 * 
	 * @return {@code boolean} true if current SDK >= 12 false if not
	 */
	public static boolean hasHoneycombMR1() {
		return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
	}

	/**
	 * Jelly Bean specific behaviour is disabled.
	 * 
	 * @return {@code boolean} always false
	 */
	public static boolean hasJellyBean() {
		return false;
	}

	/**
	 * Starts the package installer for file from the application context, which is why
	 * FLAG_ACTIVITY_NEW_TASK is set. It then ends the process with System.exit(0) right after the
	 * start call.
	 */
	public static void installApk(File file) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BaoBaoWDApplication.context.startActivity(intent);
		System.exit(0);
	}

	/**
	 * Copies the asset to vfp.apk in the app's files directory in 1024-byte chunks, opened
	 * world-readable so the installer can read it, then asks the system to install it. Any
	 * exception while copying returns without launching the installer.
	 */
	public static void installApkFromAsset(Activity activity, String apkName) {
		AssetManager am = activity.getAssets();
		InputStream is = null;
		try {
			is = am.open(apkName);
			FileOutputStream outputStream = activity.openFileOutput("vfp.apk",
					Context.MODE_WORLD_READABLE);

			byte[] buffer = new byte[1024];
			int count = 0;
			while ((count = is.read(buffer)) != -1) {

				outputStream.write(buffer, 0, count);

			}
			outputStream.flush();

			is.close();
			outputStream.close();

		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		// Points at the same file openFileOutput wrote, built from getFilesDir.
		String apkFilePath = activity.getFilesDir().getPath() + "/vfp.apk";
		File file = new File(apkFilePath);

		Uri uri = Uri.fromFile(file);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		activity.startActivity(intent);

	}

	/**
	 * Returns false when the brightness mode setting is missing.
	 */
	public static boolean isAutoBrightness(ContentResolver aContentResolver) {
		boolean automicBrightness = false;
		try {
			automicBrightness = Settings.System.getInt(aContentResolver,
					Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		return automicBrightness;
	}

	/**
	 * Uses exact string comparison; returns false for an empty path or a null or empty list.
	 */
	public static boolean isExistPath(String path, List<String> existPath) {
		if (existPath != null && existPath.size() > 0
				&& !TextUtils.isEmpty(path)) {
			for (String s : existPath) {
				if (path.equals(s)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Consumes the iterator up to the match, or entirely when none matches. Every element is cast
	 * to String, so an element of another type throws ClassCastException.
	 */
	public static boolean isExistsKey(String key, Iterator it) {
		if (it != null && key != null && !key.equals("")) {
			while (it.hasNext()) {
				String k = (String) it.next();
				if (k.equals(key)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Accepts exactly 11 digits: a 1, then 3, 5 or 8, then nine more. "13812345678" matches, while
	 * "17812345678" and "1381234567" do not.
	 */
	public static boolean isMobileNO(String mobile) {
		if (TextUtils.isEmpty(mobile)) {
			return false;
		} else {
			return mobile.matches("[1][358]\\d{9}");
		}
	}

	/**
	 * Guests always need to check in. Other users need to when the stored check-in date differs
	 * from today's local date as "yyyy-MM-dd" text.
	 */
	public static boolean isNeedToQianDao(Context context) {
		if (UserHelper.isGusetUser(context)) {
			return true;
		}

		String date = LightDBHelper.getCheckInTime(context);
		String day = DateHelper.getTextByDate(new Date(), "yyyy-MM-dd");
		if (!date.equals(day)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns false when there is no active network or when any exception occurs.
	 */
	public static boolean isNetAvailable(Context context) {

		try {
			ConnectivityManager connectivity = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivity != null) {
				NetworkInfo info = connectivity.getActiveNetworkInfo();
				if (info != null) {
					return info.isAvailable();
				}
			}

		} catch (Exception ex) {

		}
		return false;
	}

	/**
	 * Writes the system-wide brightness setting, then notifies observers of that setting's URI so
	 * they see the change.
	 */
	public static void saveBrightness(ContentResolver aContentResolver,
			int aBrightnessValue) {
		Uri uri = Settings.System.getUriFor("screen_brightness");
		Settings.System.putInt(aContentResolver, "screen_brightness",
				aBrightnessValue);
		aContentResolver.notifyChange(uri, null);
	}

	public static void setBrightness(Activity aActivity, int aBrightnessValue) {
		WindowManager.LayoutParams lp = aActivity.getWindow().getAttributes();
		float tmpBrightnessVal = Float.valueOf(aBrightnessValue);
		// Maps 0..255 onto the window's 0..1 scale with a floor of 0.2. For example, 255 gives
		// 1.0, 128 gives about 0.5, and 25 (about 0.1) is raised to 0.2.
		lp.screenBrightness = Math.max(tmpBrightnessVal * (1 / 255F), 0.2f);
		aActivity.getWindow().setAttributes(lp);
	}

	public static void startAutoBrightness(Activity aActivity) {
		Settings.System.putInt(aActivity.getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS_MODE,
				Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
	}

	public static void stopAutoBrightness(Activity aActivity) {
		Settings.System.putInt(aActivity.getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS_MODE,
				Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
	}

	/**
	 * Returns the literal text "null" for null or empty input. Otherwise it replaces several
	 * two-character sequences with punctuation, removes the characters listed in regEx and trims
	 * the result.
	 */
	public static String stringFilter(String str) {
		String res = "null";
		if (TextUtils.isEmpty(str)) {
			return res;
		} else {

			str = str.replaceAll("\ufffd\ufffd", "[");
			str = str.replaceAll("\ufffd\ufffd", "]");
			str = str.replaceAll("\ufffd\ufffd", "!");
			str = str.replaceAll("\ufffd\ufffd", ":");
			String regEx = "[\ufffd\ufffd\ufffd\ufffd]";

			Pattern p = Pattern.compile(regEx);
			Matcher m = p.matcher(str);
			res = m.replaceAll("").trim();
		}

		return res;
	}

}
