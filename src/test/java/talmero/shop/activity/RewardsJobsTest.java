package talmero.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import talmero.baobaowd.data.User;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.BBLogin;
import talmero.baobaowd.serverinterface.GetUserInfo;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

/** The rewards jobs, each from its screen against the shop API stand-in (users of stubs/shopapi/rewards.json). */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest {

	/** Logs a seed user in through the app's request and makes it the app's user. */
	static User login(String phone) {
		User user = GsonHelper.gsonToObj(new BBLogin(BaoBaoWDApplication.context, phone, "123456",
				BaoBaoWDApplication.deviceId).postConnect().getResult(), User.class);
		UserHelper.setUser(user);
		return user;
	}

	/** The user's coins as the server keeps them. */
	static int serverCoins(User user) {
		return GsonHelper.gsonToObj(new GetUserInfo(user.getUid(), user.getToken(), user.getUid()).getConnect()
				.getResult(), User.class).getYcoins();
	}

	/** Runs the main looper in real time until the condition holds (worker threads answer meanwhile). */
	static void waitFor(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 100 && !done.call(); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}
		assertTrue(done.call());
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void dailyCheckInAddsTheDaysCoinsOnce() throws Exception {
		User user = login("13800000101");
		TaskActivity task = Robolectric.buildActivity(TaskActivity.class).setup().get();
		waitFor(() -> task.majibao_lay.getVisibility() == View.VISIBLE
				&& text(task, R.id.checkindes_tv).length() > 0);
		task.mCheckInLayout.performClick();
		waitFor(() -> task.mCheckInLayout.isSelected());
		assertEquals("105", text(task, R.id.gold_tv));
		assertEquals(105, serverCoins(user));
		// a second check-in the same day: refused by the server even when the stored date is gone
		LightDBHelper.setCheckInTime("", task);
		task.refreshStatus();
		task.mCheckInLayout.performClick();
		waitFor(() -> task.mCheckInLayout.isSelected());
		assertEquals(task.getString(R.string.has_checkin_onday), ShadowToast.getTextOfLatestToast());
		assertEquals(105, serverCoins(user));

		task.findViewById(R.id.newtask_lay).performClick();
		NewTaskActivity newTask = Robolectric.buildActivity(NewTaskActivity.class,
				shadowOf(task).getNextStartedActivity()).setup().get();
		waitFor(() -> text(newTask, R.id.gettask).equals(newTask.getString(R.string.task_receive)));
		newTask.gettask_bt.performClick();
		waitFor(() -> text(newTask, R.id.gettask).equals(newTask.getString(R.string.task_corss)));
		// a new screen takes the status from the server, not from the stored one
		LightDBHelper.setReceiveTaskStatus(task, 0);
		NewTaskActivity again = Robolectric.buildActivity(NewTaskActivity.class).setup().get();
		waitFor(() -> LightDBHelper.getReceiveTaskStatus(again) == 1
				&& text(again, R.id.gettask).equals(again.getString(R.string.task_corss)));
	}
}
