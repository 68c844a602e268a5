/*
 * Starts an APK download when the update dialog is confirmed; cancelling does nothing. Confirming
 * stores the download flag that CheckVersionResultRunnable reads before offering the dialog. It
 * then creates one NotifyHandler and passes it to both a DownloadThread and a NotifyThread.
 */
package talmero.shop.activity;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.handler.DownloadThread;
import talmero.baobaowd.handler.NotifyHandler;
import talmero.baobaowd.handler.NotifyThread;
import talmero.baobaowd.help.FileHelper;
import talmero.baobaowd.interfaces.DialogCallBack;

final class ApkDownloadCallBack implements DialogCallBack {
	final CheckVersionResultRunnable resultRunnable;
	private final String apkPath;

	ApkDownloadCallBack(final CheckVersionResultRunnable resultRunnable, final String apkPath) {
		this.resultRunnable = resultRunnable;
		this.apkPath = apkPath;
	}

	@Override
	public final void clickSure() {
		// The flag is set before the threads start, so a later version check that runs during this
		// download finds it true and skips the dialog.
		LightDBHelper.setIsDownloadApk(this.resultRunnable.checkThread.activity, true);
		final NotifyHandler notifyHandler = new NotifyHandler(this.resultRunnable.checkThread.activity);
		FileHelper.sendMsg(0, notifyHandler);
		new DownloadThread(this.resultRunnable.checkThread.activity, notifyHandler, this.apkPath).start();
		new NotifyThread(this.resultRunnable.checkThread.activity, notifyHandler).start();
	}

	@Override
	public final void clickCancel() {

	}

}
