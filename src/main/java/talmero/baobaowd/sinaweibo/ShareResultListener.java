/*
 * Listener for the Weibo share call that reports the outcome to the user with a short toast: one
 * message when a response string arrives, another on a WeiboException.
 */
package talmero.baobaowd.sinaweibo;

import android.content.Context;
import android.widget.Toast;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.g;

final class ShareResultListener
  implements g
{
  private final Context context;

  ShareResultListener(Context ctx)
  {
    this.context = ctx;
  }

  /**
   * The response body is ignored, and any call to this method is shown as a successful share.
   */
  @Override
  public final void a(String response)
  {
    // Either outcome only shows a toast.
    Toast.makeText(this.context, "分享成功，去你的新浪微博看看吧！", Toast.LENGTH_SHORT).show();
  }

  @Override
  public final void a(WeiboException e)
  {
    Toast.makeText(this.context, "分享失败", Toast.LENGTH_SHORT).show();
  }
}
