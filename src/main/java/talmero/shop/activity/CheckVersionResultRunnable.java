/*
 * Runs on the Handler of CheckVersionThread after the server call. It either shows a "latest
 * version" toast or offers the update dialog, which gets an ApkDownloadCallBack.
 */
package talmero.shop.activity;

import android.widget.Toast;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.ToastHelper;
import talmero.shop.R;

final class CheckVersionResultRunnable implements Runnable {
	final CheckVersionThread checkThread;

	CheckVersionResultRunnable(final CheckVersionThread checkThread) {
		this.checkThread = checkThread;
	}

	@Override
	public final void run() {
		if (this.checkThread.activity != null) {
			// version is null when the server call threw. With installed code 12, a server private
			// version of 12 or lower shows the toast, while 13 falls through to the dialog path.
			if ((checkThread.version == null) || (checkThread.versionCode >= checkThread.version.getPrivateVer())) {
				Toast.makeText(checkThread.activity, checkThread.activity.getString(R.string.version_latest), Toast.LENGTH_SHORT).show();
				return;
			} else {
				// The dialog is offered only when NetworkStatus reports above zero and the stored
				// download flag is false, so it is not offered again once ApkDownloadCallBack has
				// set that flag.
				if (NetworkStatus.getNetWorkStatus(checkThread.activity) > 0) {
					if (!LightDBHelper.getIsDownloadApk(checkThread.activity)) {
						// 更新apk
						final String apkPath = checkThread.version.getFilepath();
						// getLastPrivateVer is passed to the dialog as its force-update argument.
						final int forceUpdate = checkThread.version.getLastPrivateVer();
						ToastHelper.showUpdataVersionDialog(checkThread.activity,
								checkThread.version.getNote(),
								new ApkDownloadCallBack(this, apkPath), forceUpdate);
					}
				}
			}
		}
	}
}
