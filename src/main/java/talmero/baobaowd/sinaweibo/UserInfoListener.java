/*
 * Final step of the Weibo login. A non-empty user-info response is saved through AccessTokenKeeper
 * and reported as success, and a WeiboException reports failure.
 */
package talmero.baobaowd.sinaweibo;

import android.app.Activity;
import android.text.TextUtils;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.g;

final class UserInfoListener
  implements g
{
  private final SinaWeiboHelper$SinaLoginCallback callback;
  private final Activity activity;

  UserInfoListener(SinaAuthListener sinaAuthListener, SinaWeiboHelper$SinaLoginCallback callback, Activity activity)
  {
    this.callback = callback;
    this.activity = activity;
  }

  @Override
  public final void a(String response)
  {
    // TextUtils.isEmpty covers both null and the empty string. In either case result is not
    // called, so the caller gets no answer for this login.
    if (!TextUtils.isEmpty(response))
    {
      AccessTokenKeeper.writeUserJson(this.activity, response);
      System.out.println("mListener=====" + response);
      this.callback.result(true);
    }
  }

  @Override
  public final void a(WeiboException e)
  {
    this.callback.result(false);
  }
}
