/*
 * Fetches the server version data and the installed versionCode off the UI thread. It then posts
 * CheckVersionResultRunnable through a Handler to act on the outcome.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.data.VersionData;
import talmero.baobaowd.help.LogFile;
import talmero.baobaowd.serverinterface.CheckVersion;

final class CheckVersionThread extends Thread {
	final SettingActivity activity;
	/**
	 * The Handler is created with the object, so it binds to the Looper of the thread that
	 * constructs it, not to this worker.
	 */
	private Handler handler = new Handler();
	int versionCode;
	VersionData version;

	public CheckVersionThread(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			if (this.activity != null) {
				this.version = new CheckVersion(this.activity).connect();
				this.versionCode = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).versionCode;
			}
		} catch (final Exception e) {
			LogFile.SaveExceptionLog(e);
		}
		// This post is reached even after an exception, so the result runnable still runs and
		// treats a null version as up to date.
		this.handler.post(new CheckVersionResultRunnable(this));
	}
}
