// Stand-in for the Dianle offer wall SDK com.dianyundys.DevInit: accepts the calls; the wall shows no offers.
package com.dianyundys;

import android.content.Context;

public class DevInit {
	public static void setCurrentUserID(Context context, String userId) {
	}

	public static void showOffers(Context context) {
	}
}
