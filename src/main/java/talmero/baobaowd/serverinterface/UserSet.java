/*
 * Builds the profile update request from uid, token, both gender bytes, the baby's birthday, the
 * nickname and the area, which is sent under the key "city".
 */
package talmero.baobaowd.serverinterface;

import org.apache.http.message.BasicNameValuePair;

/**
 * 用户信息
 */
public class UserSet extends HttpAppInterface {

	public UserSet(long uid, String token, byte userGender, byte babyGender,
			String babyBirthday, String nickname ,String area) {
		super(null);
		url = USERSET_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		// String.valueOf on a byte gives its signed decimal text, so (byte) 1 becomes "1".
		lNameValuePairs.add(new BasicNameValuePair("gender", String.valueOf(userGender)));
		lNameValuePairs.add(new BasicNameValuePair("babyGender", String.valueOf(babyGender)));
		lNameValuePairs.add(new BasicNameValuePair("babyBirthday", babyBirthday));
		lNameValuePairs.add(new BasicNameValuePair("nickname", nickname));
		lNameValuePairs.add(new BasicNameValuePair("city", area));
	}
}
