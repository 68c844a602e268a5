package talmero.baobaowd.qq;

/**
 * The QQ sign-in answer (its JSON is read with Gson): the token, the openid and the token's
 * lifetime in seconds.
 */
public class QQLoginResult {
	private String access_token;
	private String openid;
	private long expires_in;

	public String getAccess_token() {
		return access_token;
	}

	public String getOpenid() {
		return openid;
	}

	public long getExpires_in() {
		return expires_in;
	}
}
