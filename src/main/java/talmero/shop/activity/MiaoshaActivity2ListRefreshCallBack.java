/*
 * Lets MiaoshaActivity2.listRefresh tell its caller the refresh has ended.
 */
package talmero.shop.activity;

public interface MiaoshaActivity2ListRefreshCallBack {
    void onRefreshComplete();
}
