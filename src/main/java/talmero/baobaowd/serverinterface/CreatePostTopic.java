/*
 * Form request for a new topic: uid and token, plus the whole topic as one string pair, for
 * CREATEPOSTTOPIC_URL. The superclass is given a null Context.
 */
package talmero.baobaowd.serverinterface;

import org.apache.http.message.BasicNameValuePair;

/**
 * 发表话题，topic 是 Topic 的 JSON
 */
public class CreatePostTopic extends HttpAppInterface {
	public CreatePostTopic(long uid, String token, String topic) {
		super(null);
		url = CREATEPOSTTOPIC_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		lNameValuePairs.add(new BasicNameValuePair("topic", topic));
	}
}
