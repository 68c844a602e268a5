/*
 * Timer job for BaoBaoWDService. Each run reloads the user into service.mUser, then runs the
 * guest, config, unread-count and bind checks in that order.
 */
package talmero.shop.service;

import talmero.baobaowd.help.LogFile;
import talmero.baobaowd.util.UserHelper;

import java.util.TimerTask;

final class BaoBaoWDTimerTask extends TimerTask {
	final BaoBaoWDService service;

	BaoBaoWDTimerTask(BaoBaoWDService service) {
		super();
		this.service = service;
	}

	@Override
	public final void run() {
		try {
			this.service.mUser = UserHelper.getUser();
			this.service.checkGuestUser();
			this.service.getConfig();
			this.service.getAllNewReply();
			this.service.checkIsBindTaoBao(this.service,
					this.service.mUser);
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		}
	}
}
