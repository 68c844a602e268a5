/*
 * Lazily creates one shared poster bound to the main looper and hands runnables to it, either at
 * once or after a delay. Each post method returns false instead of throwing when the runnable is
 * null or posting fails. A static check reports whether the calling thread's looper is the main
 * one.
 */
package tt.ii.zz.libs.device;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster {
	private static MainThreadPoster instance;
	private Handler handler;

	private MainThreadPoster() {
		handler = new Handler(Looper.getMainLooper());
	}

	public synchronized static MainThreadPoster getInstance() {
		try {
			if (instance == null) {
				instance = new MainThreadPoster();
			}
		} catch (Throwable th) {

		}
		return instance;
	}

	public final boolean post(Runnable r) {
		boolean result = false;
		try {
			if (r != null) {
				result = handler.post(r);
			}
			return result;
		} catch (Throwable e) {
			return result;
		}
	}

	public final boolean postDelayed(Runnable r, long delayMillis) {
		boolean result = false;
		try {
			if (r != null) {
				result = handler.postDelayed(r, delayMillis);
			}
			return result;
		} catch (Throwable e) {
			return result;
		}
	}

	public static boolean isOnMainThread() {
		boolean result = false;
		try {
			if (Looper.myLooper() == Looper.getMainLooper()) {
				result = true;
			}
		} catch (Throwable e) {

		}
		return result;
	}
}
