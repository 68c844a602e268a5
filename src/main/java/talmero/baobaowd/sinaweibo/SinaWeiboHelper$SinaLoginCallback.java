/*
 * Single-method callback through which the Weibo login flow reports success as true and failure as
 * false.
 */
package talmero.baobaowd.sinaweibo;

public abstract interface SinaWeiboHelper$SinaLoginCallback
{
  public abstract void result(boolean success);
}
