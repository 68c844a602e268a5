package talmero.baobaowd.link;

import android.content.Intent;
import android.net.Uri;
import android.text.util.Linkify;
import android.util.Patterns;
import android.widget.TextView;

/**
 * 文字里的网址变成链接, 点击后由HtmlActivity打开: 链接是 SCHEME + 原网址, HtmlActivity 在清单里
 * 声明了这个scheme, 再从intent的uri取回网址
 */
public class LinkHelper {
	public static final String SCHEME = "talmeroshop";
	private static final String PREFIX = SCHEME + "://html/";

	public static void extractUrl2Link(TextView textView) {
		Linkify.addLinks(textView, Patterns.WEB_URL, PREFIX);
	}

	/**
	 * The web address behind a link made by extractUrl2Link, or "" when the intent has none.
	 */
	public static String extractUidFromUri(Intent intent) {
		Uri uri = intent.getData();
		if (uri == null || !uri.toString().startsWith(PREFIX)) {
			return "";
		}
		String url = uri.toString().substring(PREFIX.length());
		return url.startsWith("http://") || url.startsWith("https://") ? url : "http://" + url;
	}
}
