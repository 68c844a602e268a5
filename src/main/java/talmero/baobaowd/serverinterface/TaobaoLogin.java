/*
 * Builds the Taobao login request from the Taobao user id, the avatar URL and the nickname. Like
 * the Weibo login, it adds the stored inviter uid when one is present.
 */
package talmero.baobaowd.serverinterface;

import android.content.Context;

import talmero.baobaowd.db.LightDBHelper;
import talmero.shop.application.BaoBaoWDApplication;

import org.apache.http.message.BasicNameValuePair;

/**
 * 淘宝登陆
 */
public class TaobaoLogin extends HttpAppInterface {

	public TaobaoLogin(Context context,String taoUserId,String avatarUrl,String nick) {
		super(context);
		url = TAOBAOLOGIN_URL;
		lNameValuePairs.add(new BasicNameValuePair("taoUserId",taoUserId));
		lNameValuePairs.add(new BasicNameValuePair("avatarUrl", avatarUrl));
		lNameValuePairs.add(new BasicNameValuePair("nick", nick));
		// The invite uid is read through the application-wide context, not the context passed in.
		// A value of 0 or -1 means none is stored, and the field is omitted.
		long inviteUid = LightDBHelper.getInviteUid(BaoBaoWDApplication.context);
		if(inviteUid != 0 && inviteUid != -1){
			lNameValuePairs.add(new BasicNameValuePair("inviteUid", String.valueOf(inviteUid)));
		}
	}
}
