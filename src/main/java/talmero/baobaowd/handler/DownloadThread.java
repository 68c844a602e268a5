/*
 * Streams the file at the URL into the apps download folder, named after the URL's last path
 * segment; e.g. .../shop.apk is saved as shop.apk. NotifyThread reads the progress field written
 * here. The MSG_DONE or MSG_FAILED message then sets finished, which ends that polling.
 */
package talmero.baobaowd.handler;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import talmero.baobaowd.help.FileHelper;
import talmero.baobaowd.help.LogFile;

/**
 * Downloads the update APK into the apps folder, keeping the handler's progress current, then
 * reports the file (or the failure) to the handler.
 */
public class DownloadThread extends Thread {
	private final NotifyHandler mHandler;
	private final String mUrl;

	public DownloadThread(Context context, NotifyHandler handler, String url) {
		mHandler = handler;
		mUrl = url;
	}

	@Override
	public void run() {
		File apk = new File(FileHelper.getDownloadAppsPath(), mUrl.substring(mUrl.lastIndexOf('/') + 1));
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(mUrl).openConnection();
			// One minute for connecting and for each read; a timeout lands in the catch like any
			// other failure.
			conn.setConnectTimeout(60000);
			conn.setReadTimeout(60000);
			// Any status other than 200 becomes an IOException, so it takes the failure path.
			if (conn.getResponseCode() != 200) {
				throw new java.io.IOException("HTTP " + conn.getResponseCode());
			}
			// getContentLength gives -1 when the server sends no length; progress then stays
			// unchanged until the final 100.
			long total = conn.getContentLength();
			long done = 0;
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(apk);
			try {
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) != -1) {
					out.write(buf, 0, n);
					done += n;
					if (total > 0) {
						// Long arithmetic, e.g. 5,000,000 of 20,000,000 bytes gives 25.
						mHandler.progress = (int) (done * 100 / total);
					}
				}
			} finally {
				// Both streams are closed even when a read or write throws.
				out.close();
				in.close();
			}
			mHandler.progress = 100;
			mHandler.sendMessage(mHandler.obtainMessage(NotifyHandler.MSG_DONE, apk));
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
			// The partly written file is removed so no incomplete APK stays in the folder.
			apk.delete();
			mHandler.sendEmptyMessage(NotifyHandler.MSG_FAILED);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
