package talmero.baobaowd.help;

import android.content.Context;

/**
 * The bind started by the background service (TaoBaoBindThread) while LightDBHelper.getIsBind is
 * false. It sends the same request as BindTaoBaoAndYoYoThread and records the bind the same way.
 */
public class BindTaoBaoAndYoYoOnlyThread extends BindTaoBaoAndYoYoThread {

	public BindTaoBaoAndYoYoOnlyThread(Context context, String uid, String token, String taoUserId,
			String avatarUrl, String nick) {
		super(context, uid, token, taoUserId, avatarUrl, nick);
	}
}
