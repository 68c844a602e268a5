/*
 * Callback run once the share URL fetch finishes, whether it succeeded or failed.
 */
package talmero.baobaowd.util;

public interface UserShareUrlHelper$GetShareUrlCallBack {
	public abstract void getResult();
}
