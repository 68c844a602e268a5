/* Stand-in for StringUtils of the utdid library shipped inside the TAE SDK jar. */
package com.ta.utdid2.android.utils;

import android.text.TextUtils;

public class StringUtils {
	public static boolean isEmpty(String str) {
		return TextUtils.isEmpty(str);
	}
}
