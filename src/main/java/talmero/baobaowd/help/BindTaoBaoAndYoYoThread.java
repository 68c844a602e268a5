package talmero.baobaowd.help;

import android.content.Context;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.ShopHttpRequest;

/**
 * Binds the Taobao account to the app account (ShopHttpRequest.bindAccount) and records a
 * successful bind with LightDBHelper.setIsBind. The callers pass uid, token, Taobao user id,
 * avatar url and nick, in the order of bindAccount, whatever ShopHttpHelper's parameter names say.
 */
public class BindTaoBaoAndYoYoThread extends Thread {

	private final Context context;
	private final String uid;
	private final String token;
	private final String taoUserId;
	private final String avatarUrl;
	private final String nick;

	public BindTaoBaoAndYoYoThread(Context context, String uid, String token, String taoUserId, String avatarUrl,
			String nick) {
		this.context = context;
		this.uid = uid;
		this.token = token;
		this.taoUserId = taoUserId;
		this.avatarUrl = avatarUrl;
		this.nick = nick;
	}

	@Override
	public void run() {
		ResultDTO result = ShopHttpRequest.getInstance(context).bindAccount(uid, token, taoUserId, avatarUrl, nick);
		if (result != null && "0".equals(result.getCode())) {
			LightDBHelper.setIsBind(context, true);
		}
	}
}
