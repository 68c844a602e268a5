/*
 * Builds a check-in request that carries the user's uid and token as name-value pairs and hands
 * the caller's context to the superclass.
 */
package talmero.baobaowd.serverinterface;

import android.content.Context;

import org.apache.http.message.BasicNameValuePair;

public class CheckIn extends HttpAppInterface {
	public CheckIn(Context context, long uid, String token){
		super(context);
		url = CHECKIN_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
	}
}
