// Stand-in for the maker's com.talmero.netsdk.MD5Util (a native SDK that is not available): the
// MD5 helpers the app calls, as lowercase hex MD5 of the UTF-8 text.
package com.talmero.netsdk;

import android.content.Context;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

	/**
	 * Request signature (uuToken). The input is the text itself, e.g. uid 7, deviceId "d1" and
	 * clientTime 1234 give MD5("7d11234") (see ShopHttpRequest); the context is not mixed in.
	 */
	public static String getInfoMD5(Context context, String info) {
		return getMD5String(info);
	}

	public static String getMD5String(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(
					String.valueOf(text).getBytes(Charset.forName("UTF-8")));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
