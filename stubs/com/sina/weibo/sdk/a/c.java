// Stand-in for the Sina Weibo SDK auth listener com.sina.weibo.sdk.a.c (WeiboAuthListener, obfuscated).
package com.sina.weibo.sdk.a;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

public interface c {
	/** onComplete */
	void a(Bundle values);

	/** onCancel */
	void a();

	/** onWeiboException */
	void a(WeiboException e);
}
