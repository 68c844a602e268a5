/*
 * Declares one callback that hands a BaseActivity and an integer code to its implementer.
 */
package talmero.shop.activitybase;

/**
 * fragment 与 activitygroup互调接口
 *
 */
public interface ActivityGroupCallBack {
	public void doInActivity(BaseActivity activity, int code);
}
