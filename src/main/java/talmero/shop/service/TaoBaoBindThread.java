/*
 * Worker thread that BaoBaoWDService.checkIsBindTaoBao starts to link the signed-in user with the
 * logged-in TAE account through ShopHttpHelper.bindTaoBaoAndYoYo_Only.
 */
package talmero.shop.service;

import android.content.Context;

import com.taobao.tae.sdk.model.Session;

import talmero.baobaowd.data.User;
import talmero.baobaowd.help.ShopHttpHelper;

final class TaoBaoBindThread extends Thread {
	private final User user;
	private final Context context;
	private final Session session;
	private final com.taobao.tae.sdk.model.User taoUser;
	final BaoBaoWDService service;

	TaoBaoBindThread(BaoBaoWDService service, Context context, User user,  Session session,
									     com.taobao.tae.sdk.model.User taoUser) {
		super();
		this.service = service;
		this.context = context;
		this.user = user;
		this.session = session;
		this.taoUser = taoUser;
	}

	@Override
	public final void run() {
		// Passes the uid as a decimal string, the user's token, the session's user id, and the
		// account's avatar URL and nickname. The call runs on this thread, off the timer thread.
		ShopHttpHelper.bindTaoBaoAndYoYo_Only(this.context, ""
				+ this.user.getUid(), this.user.getToken(),
				this.session.getUserId(), this.taoUser.avatarUrl,
				this.taoUser.nick);
		// No Runnable was given to the constructor, so Thread.run does nothing here.
		super.run();
	}
}
