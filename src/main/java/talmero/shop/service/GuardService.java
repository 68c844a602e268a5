/*
 * On creation, starts a Timer that runs GuardTimerTask every 15 seconds after an initial 15-second
 * wait. The timer is cancelled when the service is destroyed.
 */
package talmero.shop.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import talmero.baobaowd.help.LogFile;

import java.util.Timer;

/**
 * 守护服务：定时重新启动 BaoBaoWDService，后台服务被系统结束后能再运行
 */
public class GuardService extends Service {
	private Timer mTimer;

	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onCreate() {
		super.onCreate();
		mTimer = new Timer();
		try {
			mTimer.schedule(new GuardTimerTask(this), 15000, 15000);
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		}
	}

	public void onDestroy() {
		super.onDestroy();
		if (mTimer != null) {
			mTimer.cancel();
		}
	}
}
