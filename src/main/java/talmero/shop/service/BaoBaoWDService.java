/*
 * Background service that polls every 15 seconds through BaoBaoWDTimerTask. On each poll it
 * refreshes the current user, replaces a placeholder guest, fetches missing config, pulls unread
 * counts and starts account binding. Each check first requires a network connection. mUser is
 * shared state: onCreate sets it on the main thread, and every timer run reloads it on the timer
 * thread before the checks read it. onCreate also starts GuardService, which keeps starting this
 * service again, and onDestroy cancels the timer.
 */
package talmero.shop.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import com.taobao.tae.sdk.TaeSDK;
import com.taobao.tae.sdk.model.Session;

import talmero.baobaowd.data.User;
import talmero.baobaowd.data.XiaoMiPushData;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.help.LogFile;
import talmero.baobaowd.util.ConfigHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.xiaomipush.RegisterPushHelper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BaoBaoWDService extends Service {
	private TimerTask mTask;

	private Timer mTimer;

	User mUser;

	public BaoBaoWDService() {
		super();
		// Timer and task are created once per instance; a cancelled Timer cannot be scheduled
		// again, so each new service instance needs its own pair.
		mTimer = new Timer();
		mTask = new BaoBaoWDTimerTask(this);
	}

	final void checkGuestUser() {
		if (NetworkStatus.getNetWorkStatus(this.getApplicationContext()) > 0) {
			User guestUser = UserHelper
					.getGuestUser(this.getApplicationContext());
			// uid 1000 is the local placeholder guest
			if ((guestUser != null) && (guestUser.getUid() == 1000)) {
				UserHelper.getNetGuestUser(this
						.getApplicationContext());
			}
		}
	}

	final void checkIsBindTaoBao(Context context, User user) {
		Session session;
		if ((NetworkStatus.getNetWorkStatus(this.getApplicationContext()) > 0)
				&& ((user != null) && (user.getIsGuest() != 1))) {
			session = TaeSDK.getSession();
			if ((session != null) && (session.isLogin())) {
				com.taobao.tae.sdk.model.User taoUser = session.getUser();
				if (taoUser != null && LightDBHelper.getIsBind(context) == false) {
					new TaoBaoBindThread(this, context, user, session,
							taoUser).start();
				}
			}
		}
	}

	final void getAllNewReply() {
		if (NetworkStatus.getNetWorkStatus(this.getApplicationContext()) > 0) {
			boolean isScreenOn = ((PowerManager) this
					.getSystemService(Context.POWER_SERVICE)).isScreenOn();
			boolean isMainAlive = LightDBHelper
					.getIsMainActivityAlive(this);
			// Counts are fetched only while the screen is on, the main activity is flagged alive
			// and getIsSelf() is 1. The call runs on the timer thread.
			if ((isScreenOn) && (isMainAlive) && mUser!=null && mUser.getIsSelf() == 1) {
				ReceiveHelper.getAllNewReply(this, mUser);
			}
		}
	}

	final void getConfig() {
		if (NetworkStatus.getNetWorkStatus(this.getApplicationContext()) > 0) {
			String prefix = LightDBHelper.getTopicDetailPrefix(this
					.getApplicationContext());
			// A request is made only while no topic-detail prefix is stored, so once one is saved
			// later ticks skip it.
			if (prefix == null || prefix.equals("")) {
				ConfigHelper.getConfigThread(
						this.getApplicationContext(), mUser, null);
			}
		}
	}

	private void handlePushData() {
		if (NetworkStatus.getNetWorkStatus(this.getApplicationContext()) > 0) {
			List<XiaoMiPushData> failedPushDataList = RegisterPushHelper
					.getUnRegisterFailedPushDataList(this
							.getApplicationContext());
			// Pending failed unregistrations take precedence and are retried with
			// unSetAliasAndTopics; registration with mUser happens only when that list is null or
			// empty.
			if (failedPushDataList != null && failedPushDataList.size() > 0) {
				RegisterPushHelper.unSetAliasAndTopics(this
						.getApplicationContext());
			} else {
				RegisterPushHelper.registerAliasAndTopics(this
						.getApplicationContext(), mUser);
			}
		}
	}

	public IBinder onBind(Intent intent) {
		// Clients can only start this service; no binder is offered.
		return null;
	}

	public void onCreate() {
		super.onCreate();
		mUser = UserHelper.getUser();
		System.out.println("BaoBaoWDService-----------------onCreate   muser="
				+ mUser);
		if(mUser!=null && mUser.getIsGuest()==1){//guest
			LightDBHelper.setPushShare(this, true);//游客统一为开启状态
		}
		try {
			// The first run comes after 15000 ms, then one every 15000 ms. schedule throws if the
			// task was already scheduled or the timer was cancelled; that failure is only logged.
			mTimer.schedule(mTask, 15000, 15000);
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		}
		// Runs on the main thread at creation, so config can be requested before the first tick 15
		// seconds later.
		getConfig();
		// the guard starts this service again if the system ends it
		startService(new Intent(this, GuardService.class));
	}

	public void onDestroy() {
		super.onDestroy();
		System.out
				.println("BaoBaoWDService-----------------onDestroy");
		if (mTimer != null) {
			// Stops the polling thread and discards pending runs; the timer cannot be reused
			// afterwards.
			mTimer.cancel();
		}
	}

	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		System.out
				.println("BaoBaoWDService-----------------onStart");
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		System.out
				.println("BaoBaoWDService-----------------onStartCommand");
		// The base implementation calls onStart, which is why both methods log, and its return
		// value sets the restart behaviour.
		return super.onStartCommand(intent, flags, startId);
	}

	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}
}
