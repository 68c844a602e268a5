// Stand-in for the Sina Weibo SDK request listener com.sina.weibo.sdk.net.g (RequestListener, obfuscated).
package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.exception.WeiboException;

public interface g {
	/** onComplete */
	void a(String response);

	/** onWeiboException */
	void a(WeiboException e);
}
