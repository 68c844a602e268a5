package talmero.baobaowd.util;

import java.io.UnsupportedEncodingException;

/**
 * Base64 of text, without line breaks.
 */
public class Base64 {

	/**
	 * Base64 of the text's bytes in the given charset, e.g. encode("abc", "UTF-8") gives "YWJj".
	 */
	public static String encode(String text, String charset) throws UnsupportedEncodingException {
		return android.util.Base64.encodeToString(text.getBytes(charset), android.util.Base64.NO_WRAP);
	}

	public static byte[] decode(String text) {
		return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
	}
}
