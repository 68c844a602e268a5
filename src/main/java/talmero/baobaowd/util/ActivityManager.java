package talmero.baobaowd.util;

import android.app.Activity;

import java.util.Stack;

/**
 * Activities that are finished together, e.g. after a profile save or a logout.
 */
public class ActivityManager {

	private static final Stack<Activity> activityStack = new Stack<Activity>();

	public static synchronized void pushActivity(Activity activity) {
		activityStack.push(activity);
	}

	/**
	 * Finishes every pushed activity that is still running and empties the stack.
	 */
	public static synchronized void popAllActivity() {
		while (!activityStack.isEmpty()) {
			Activity activity = activityStack.pop();
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		}
	}
}
