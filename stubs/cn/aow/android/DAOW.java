// Stand-in for the Domob offer wall SDK cn.aow.android.DAOW: accepts the calls; the wall shows no offers.
package cn.aow.android;

import android.content.Context;

public class DAOW {
	private static DAOW instance;

	public static synchronized DAOW getInstance(Context context) {
		if (instance == null) {
			instance = new DAOW();
		}
		return instance;
	}

	public void init(String publisherId, String userId) {
	}

	public void show(Context context) {
	}
}
