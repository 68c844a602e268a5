/*
 * Opens HtmlActivity for url, passing the title under the "title" extra rather than the "topTitle"
 * key used by Utils.goHtmlActivity.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.content.Intent;

import talmero.shop.activity.HtmlActivity;

public class WebInsideHelper {
	public static void goWebInside(Context context, String url, String title) {
		Intent intent = new Intent(context, HtmlActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		context.startActivity(intent);
	}
}
