/*
 * Wraps Toast.makeText with LENGTH_SHORT and shows the toast at once.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short notices.
 */
public class DialogTool {

	public static void createToastDialog(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
