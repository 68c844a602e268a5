/*
 * Handles the Weibo authorization result. When the token built from the bundle passes token.a(),
 * it is saved and a user-info request is started, and UserInfoListener completes the login. When
 * the check fails or a WeiboException arrives, the callback gets false. The no-argument a() is
 * empty, so the callback is not invoked on that path.
 */
package talmero.baobaowd.sinaweibo;

import android.app.Activity;
import android.os.Bundle;

import com.sina.weibo.sdk.a.b;
import com.sina.weibo.sdk.a.c;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.openapi.d;

final class SinaAuthListener
  implements c
{
  private final SinaWeiboHelper$SinaLoginCallback callback;
  private final Activity activity;

  SinaAuthListener(SinaWeiboHelper$SinaLoginCallback callback, Activity activity)
  {
    this.callback = callback;
    this.activity = activity;
  }

  @Override
  public final void a(Bundle bundle)
  {
    b token = b.a(bundle);
    if (token.a())
    {
      AccessTokenKeeper.writeAccessToken(this.activity, token);
      d requestApi = new d(this.activity, "YOUR_WEIBO_APP_KEY", token);
      // token.b() is the same value stored under "uid". A non-numeric value throws
      // NumberFormatException here, before the request is sent or the callback is called.
      long uid = Long.parseLong(token.b());
      requestApi.a(uid, new UserInfoListener(this, this.callback, this.activity));
    }
    else
    {
      this.callback.result(false);
    }
  }

  @Override
  public final void a()
  {
  }

  @Override
  public final void a(WeiboException e)
  {
    this.callback.result(false);
  }
}
