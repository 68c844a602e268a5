/*
 * Smoke-tests the app's screens in Robolectric. One test follows the launcher path from
 * JudgeActivity to MainActivity. The other checks that every activity the manifest declares gets
 * through setup without throwing. That second test reads the declared activities through the
 * package manager and gives each intent the extras that the image viewer and board screens need.
 * Failures are collected rather than thrown, so one run reports them all.
 */
package talmero.shop.activity;

import static talmero.shop.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.data.Board;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** Waits in real time, running the main looper, until the activity starts another one. */
	static Intent nextStarted(Activity activity) throws Exception {
		// peekNextStartedActivity leaves the intent queued, so getNextStartedActivity then takes
		// that same one.
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launcherLeadsToMainActivity() throws Exception {
		Intent next = nextStarted(Robolectric.buildActivity(JudgeActivity.class).setup().get());
		assertNotNull(next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// MainActivity built from that intent must inflate a layout that holds the content view.
		assertNotNull(Robolectric.buildActivity(MainActivity.class, next).setup().get().findViewById(talmero.shop.R.id.content));
	}

	@Test
	public void everyDeclaredActivityOpens() throws Exception {
		StringBuilder failures = new StringBuilder();
		ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
				.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
		for (ActivityInfo info : activities) {
			try {
				// An entry whose class is missing or is not an Activity fails here and is recorded
				// like a crash.
				Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
				Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
				// the viewer is always opened with its list (AttachmentHelper.goShowImageActivity)
				intent.putParcelableArrayListExtra("attachmentlist", new ArrayList<Attachment>());
				// a board page is opened with its board
				Board board = new Board();
				board.setBoardId(1L);
				intent.putExtra("Board", board);
				Robolectric.buildActivity(type, intent).setup();
			} catch (Throwable t) {
				failures.append(info.name).append(": ").append(t).append('\n');
			}
		}
		// Comparing to the empty string makes the failure message list every broken activity with
		// its error, one per line.
		assertEquals("", failures.toString());
	}
}
