/*
 * Stand-in for the Youmi offer wall's manager (obfuscated earnpoints.b_2), which can't be had here:
 * it accepts the calls; there is no wall to open, so no offer is done and no points come in.
 */
package earnpoints;

import android.content.Context;

public class b_2 {
	private static final b_2 INSTANCE = new b_2();

	public static b_2 a(Context context) {
		return INSTANCE;
	}

	/* Called before the wall is set up: nothing to configure. */
	public static void d() {
	}

	/* The app's user id, under which the wall credits points. */
	public void a(String userId) {
	}

	/* The app starts using the wall. */
	public void a() {
	}

	/* Opens the offer wall: there is none. */
	public void g() {
	}

	/* The app exits: nothing to release. */
	public void b() {
	}
}
