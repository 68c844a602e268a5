/*
 * Stand-in for the Youmi ad SDK's entry class (obfuscated tt.ii.zz.a_2), which can't be had here:
 * it accepts the app id and secret that set the SDK up, and there are no ads.
 */
package tt.ii.zz;

import android.content.Context;

public class a_2 {
	private static final a_2 INSTANCE = new a_2();

	public static a_2 a(Context context) {
		return INSTANCE;
	}

	/* Sets the SDK up with the app's id and secret: nothing to set up here. */
	public void a(String appId, String appSecret) {
	}
}
