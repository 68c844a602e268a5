/*
 * Entry points for Weibo. share posts the title followed by the app URL, with a bundled image,
 * using the token AccessTokenKeeper saved. login starts authorization, and the result passes
 * through SinaAuthListener and UserInfoListener to the caller's callback.
 */
package talmero.baobaowd.sinaweibo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.sina.weibo.sdk.a.a_2;
import com.sina.weibo.sdk.a.b;
import com.sina.weibo.sdk.openapi.c;
import talmero.shop.R;

public class SinaWeiboHelper {
	
	public static void share(Context ctx, String itemTitle, String appUrl)
	{
		// A null title or URL ends the share silently, without a toast.
		if ((itemTitle == null) || (appUrl == null)) {
			return;
		}
		// The token is read without checking that a login happened, so share relies on an earlier
		// login having saved it.
		b accessToken = AccessTokenKeeper.readAccessToken(ctx);
		c shareAPI = new c(ctx, "YOUR_WEIBO_APP_KEY", accessToken);
		Bitmap bmp=((BitmapDrawable) ctx.getResources().getDrawable(R.drawable.weibo_share_image)).getBitmap();
		// The text is a plain concatenation with no separator, so "Foo" and "x/y" become "Foox/y".
		shareAPI.a(itemTitle + appUrl, bmp, new ShareResultListener(ctx));
	}
	    
	public static com.sina.weibo.sdk.a.a.a login(Activity act, SinaWeiboHelper$SinaLoginCallback callback)
	{
		a_2 mWeiboAuth = new a_2(act, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "all");
		com.sina.weibo.sdk.a.a.a mSsoHandler = new com.sina.weibo.sdk.a.a.a(act, mWeiboAuth);
		mSsoHandler.a(new SinaAuthListener(callback, act));
		return mSsoHandler;
	}
}
