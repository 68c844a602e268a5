/*
 * Runs on the main looper whatever thread creates it, so every notification update and the install
 * start happen on the UI thread. All states share one notification id, so each update replaces the
 * last. The volatile fields are the handoff between threads: DownloadThread writes progress, and
 * NotifyThread reads it through sendProgress and polls finished.
 */
package talmero.baobaowd.handler;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.util.NotificationHelper;
import talmero.shop.R;

/**
 * Shows the update download in the notification bar. Messages: 0 started, 1 progress (arg1 =
 * percent), 2 done (obj = the APK file), -1 failed. DownloadThread reports the progress here and
 * NotifyThread posts it while the download runs.
 */
public class NotifyHandler extends Handler {
	public static final int MSG_START = 0;
	public static final int MSG_PROGRESS = 1;
	public static final int MSG_DONE = 2;
	public static final int MSG_FAILED = -1;

	/**
	 * Fixed id, also used as the request code of the install PendingIntent.
	 */
	private static final int NOTIFY_ID = 9000;

	private final Context mContext;
	/**
	 * Percent from 0 to 100, written by the download thread.
	 */
	volatile int progress;
	/**
	 * Set by MSG_DONE and MSG_FAILED; NotifyThread stops posting once it is true.
	 */
	volatile boolean finished;

	public NotifyHandler(Context context) {
		super(Looper.getMainLooper());
		// Keeps the application context, so the handler holds no activity.
		mContext = context.getApplicationContext();
	}

	@Override
	public void handleMessage(Message msg) {
		String title = mContext.getString(R.string.app_name);
		Notification.Builder builder = NotificationHelper.newBuilder(mContext).setSmallIcon(android.R.drawable.stat_sys_download)
				.setContentTitle(title).setWhen(System.currentTimeMillis());
		switch (msg.what) {
		case MSG_START:
		case MSG_PROGRESS:
			builder.setContentText(mContext.getString(R.string.update_downloading, msg.arg1)).setOngoing(true)
					.setProgress(100, msg.arg1, false);
			break;
		case MSG_DONE:
			// Setting finished stops NotifyThread from queuing more progress updates.
			finished = true;
			// Clears the downloading flag so a later version check can offer the download again.
			LightDBHelper.setIsDownloadApk(mContext, false);
			Intent install = new Intent(Intent.ACTION_VIEW);
			// The APK file arrives in obj, as DownloadThread sends it.
			install.setDataAndType(Uri.fromFile((File) msg.obj), "application/vnd.android.package-archive");
			install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
					.setContentText(mContext.getString(R.string.update_download_done)).setAutoCancel(true)
					.setContentIntent(PendingIntent.getActivity(mContext, NOTIFY_ID, install,
							PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
			// The installer opens at once; tapping the notification opens it again later.
			mContext.startActivity(install);
			break;
		case MSG_FAILED:
			finished = true;
			// the next version check offers the download again
			LightDBHelper.setIsDownloadApk(mContext, false);
			builder.setSmallIcon(android.R.drawable.stat_notify_error)
					.setContentText(mContext.getString(R.string.update_download_failed)).setAutoCancel(true);
			break;
		default:
			// Other codes are ignored without touching the notification.
			return;
		}
		NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.notify(NOTIFY_ID, builder.build());
	}

	void sendProgress() {
		// Posts the latest percent as arg1; e.g. a progress of 42 shows 42 in the text and in the
		// bar.
		sendMessage(obtainMessage(MSG_PROGRESS, progress, 0));
	}
}
