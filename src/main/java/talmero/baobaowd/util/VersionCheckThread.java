/*
 * Checks on a background thread whether the server's private version is newer than the installed
 * versionCode and, if update checks are allowed, broadcasts the file path, note and last private
 * version. Exceptions go to the exception log.
 */
package talmero.baobaowd.util;

import android.content.Context;

import talmero.baobaowd.data.VersionData;
import talmero.baobaowd.help.LogFile;
import talmero.baobaowd.serverinterface.CheckVersion;

final class VersionCheckThread extends Thread {
	private final Context context;

	VersionCheckThread(Context context) {
		this.context = context;
	}

	@Override
	public void run() {
		try {
			
			// 获取版本信息
			VersionData data = new CheckVersion(context).connect();

			int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;

			// For example, installed 12 against server 13 broadcasts; 13 against 13 does not.
			if (data != null && versionCode < data.getPrivateVer()) {
				// 需要升级
				if (ShareHelper.isAllowCheckVersion(context)) {
					// 发送检查更新广播
					BroadCastHelper.sendUpdateVersionBroadcast(context, data.getFilepath(), data.getNote(),
							data.getLastPrivateVer());
				}
			}
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		}
	}
}
