/*
 * Form request for a reply: uid and token, plus the whole post as one string pair, for
 * CREATEPOSTREPLY_URL. The superclass is given a null Context.
 */
package talmero.baobaowd.serverinterface;

import org.apache.http.message.BasicNameValuePair;

/**
 * 发表回复，post 是 Post 的 JSON
 */
public class CreatePostReply extends HttpAppInterface {
	public CreatePostReply(long uid, String token, String post) {
		super(null);
		url = CREATEPOSTREPLY_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		lNameValuePairs.add(new BasicNameValuePair("post", post));
	}
}
