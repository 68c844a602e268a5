package talmero.shop;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The app's worker threads run in real time and post back to the main looper, which the tests run by hand. */
public final class TestLooper {

	/** Runs the main looper, then waits in real time, until the condition holds: up to about 15 s. */
	public static void waitFor(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 100; i++) {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			if (done.call()) {
				return;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
	}
}
