package talmero.baobaowd.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state for the callers' "> 0 means online" test.
 */
public class NetworkStatus {

	/**
	 * 0 when offline, otherwise the connected network's type plus 1 (mobile 1, wifi 2, ...).
	 */
	public static int getNetWorkStatus(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return 0;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return 0;
		}
		return info.getType() + 1;
	}
}
