/*
 * A Handler subclass that only stores the Context passed to its constructor.
 */
package talmero.baobaowd.xiaomipush;

import android.content.Context;
import android.os.Handler;

/**
 * 应用级的主线程Handler
 */
public class ApplicationHandler extends Handler {

	private final Context context;

	public ApplicationHandler(Context context) {
		this.context = context;
	}
}
