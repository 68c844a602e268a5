/*
 * Timer job for GuardService that asks the system to start BaoBaoWDService on each run. If that
 * service is already running, this only delivers another onStartCommand.
 */
package talmero.shop.service;

import android.content.Intent;

import talmero.baobaowd.help.LogFile;

import java.util.TimerTask;

final class GuardTimerTask extends TimerTask {
	final GuardService service;

	GuardTimerTask(GuardService service) {
		super();
		this.service = service;
	}

	@Override
	public final void run() {
		try {
			Intent intent = new Intent();
			intent.setClass(this.service, BaoBaoWDService.class);
			this.service.startService(intent);
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		}
	}
}
