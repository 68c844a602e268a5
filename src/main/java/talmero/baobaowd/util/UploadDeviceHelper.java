/*
 * Collects device, SIM, display, CPU, locale and time zone details into a Device object. upload
 * reads a stored flag through LightDBHelper and starts a background thread only when that flag is
 * false. getDevice fills the fields one by one, calling getCpuName for the processor entry in
 * /proc/cpuinfo and getLocalMacAddress for the Wi-Fi MAC address.
 */
package talmero.baobaowd.util;

import android.app.Activity;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.talmero.netsdk.MD5Util;

import talmero.baobaowd.data.Device;
import talmero.baobaowd.db.LightDBHelper;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UploadDeviceHelper {

	/**
	 * When LightDBHelper.getUploadDevice returns true, this call does nothing.
	 */
	public static void upload(Activity activity) {
		if (!LightDBHelper.getUploadDevice(activity)) {
			new UploadDeviceThread(activity).start();
		}
	}

	/**
	 * Every field is filled inside one try block, so any exception, such as a missing permission,
	 * stops the filling and returns the Device with only the fields set before it.
	 */
	static Device getDevice(Activity activity) {
		Device data = new Device();
		try {
			TelephonyManager tm = (TelephonyManager) activity.getSystemService(Activity.TELEPHONY_SERVICE);
			DisplayMetrics dm = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			TimeZone tz = TimeZone.getDefault();
			data.device_id = tm.getDeviceId();
			data.resolution = dm.widthPixels + "*" + dm.heightPixels;
			data.mc = getLocalMacAddress(activity);
			data.carrier = tm.getSimOperator();
			data.country = tm.getSimCountryIso();

			String version = Build.VERSION.RELEASE;
			data.os_version = version;
			data.cpu = getCpuName();
			data.device_brand = Build.BRAND;
			// Hashes the same device ID that was stored in device_id.
			data.idmd5 = MD5Util.getMD5String(tm.getDeviceId());
			data.language = Locale.getDefault().getLanguage();

			data.device_manutime = Build.TIME;
			data.device_manufacturer = Build.MANUFACTURER;
			data.os = "Android";
			data.device_model = Build.MODEL;
			data.device_name = Build.ID;
			data.device_board = Build.BOARD;
			data.device_manuid = Build.ID;
			// Extracts the hour offset from a short display name such as "GMT+08:00"
			Pattern p = Pattern
					.compile("(\\d{1,2}(?=\\:))|((?<=([+-]))\\d{2}(?!\\:))");
			Matcher m = p.matcher(tz.getDisplayName(false, TimeZone.SHORT)
					.trim());
			// If nothing matches, timezone keeps its default value.
			if (m.find()) {
				// For "GMT+08:00" the first alternative matches "08", giving 8; for "GMT-05:00" it
				// gives 5, which the negative raw offset then turns into -5.
				byte offset = Byte.parseByte(m.group());
				data.timezone = tz.getRawOffset() < 0 ? (byte) -offset : offset;
			}
			String showTimezone = "TimeZone   "
					+ tz.getDisplayName(false, TimeZone.SHORT) + " Timezon id :: "
					+ tz.getID();
		} catch (Exception e) {
		}
		return data;
	}

	private static String getCpuName() {
		String cpuInfoPath = "/proc/cpuinfo";
		String cpuName = null;
		String[] cpuNames = null;
		FileReader fr = null;
		BufferedReader reader = null;
		try {
			fr = new FileReader(cpuInfoPath);
			reader = new BufferedReader(fr);
			String line;
			while ((line = reader.readLine()) != null) {
				// Splits only at the first colon followed by whitespace, so "model name : ARMv7"
				// gives the key "model name" and the value "ARMv7"; a line without such a colon
				// gives length 1 and is skipped.
				cpuNames = line.split(":\\s+", 2);
				String key = cpuNames[0].trim();
				if (cpuNames.length == 2 && (key.equals("Processor")
						|| key.equals("model name") || key.equals("Hardware"))) {
					cpuName = cpuNames[1];
					break;
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fr != null) {
				try {
					fr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Null when the file can't be read or when no line has one of the three keys.
		return cpuName;
	}

	private static String getLocalMacAddress(Activity activity) {
		WifiManager wifi = (WifiManager) activity
				.getSystemService(Activity.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		String addr = null;
		// addr stays null when WifiManager returns no connection info.
		if (info != null) {
			addr = info.getMacAddress();
		}
		return addr;
	}
}
