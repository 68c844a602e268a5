/*
 * Static entry points to the Alibaba SDK and the CloudChannel push service, covering start-up,
 * session listening, push account binding, login, and opening Taobao items, pages and the cart.
 * Each call hands the SDK a new callback object built from the given context, activity or
 * callback, and those classes handle the results. The bound push account is remembered in shared
 * preferences.
 */
package talmero.baobaowd.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.cchannel.CloudChannel;
import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.session.model.Session;
import com.alibaba.sdk.android.trade.TradeService;

import talmero.baobaowd.data.Order;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.db.SharedPreferenceData;
import talmero.baobaowd.entity.CateItem;
import talmero.shop.R;
import talmero.shop.activity.CateItemDetailActivity;

import java.util.Map;

/**
 * 阿里百川(TAE)与云推送通道的入口
 */
public class TaeSdkUtil {

	/**
	 * 初始化百川SDK, 成功后再监听登录状态并初始化云推送通道(TaeSdkInitCallback)
	 */
	public static void initTaeSdk(Context context) {
		AlibabaSDK.asyncInit(context, new TaeSdkInitCallback(context));
	}

	public static void setSessionStateChanger(Context context) {
		AlibabaSDK.getService(LoginService.class).setSessionListener(new SessionStateListener(context));
	}

	public static void initCloudChannel(Context context) {
		CloudChannel.getInstance().init(context, new CloudChannelInitCallback(context));
	}

	public static void bindAccount(Context context, String account) {
		CloudChannel.getInstance().bindAccount(account, new AccountBindCallback(context, account));
	}

	public static void unbindAccount(Context context, String account) {
		// Binding passes the account to AccountBindCallback, while unbinding passes an empty
		// string to the same class instead of the account.
		CloudChannel.getInstance().unbindAccount(account, new AccountBindCallback(context, ""));
	}

	/**
	 * 记住推送通道当前绑定的账号
	 */
	public static void saveUserAccount(Context context, String account) {
		// Stored under key "push account" in the "baobaowenda" preferences, so any reader must use
		// the same pair.
		SharedPreferenceData.writeStraightStringSp(context, "push account", account, "baobaowenda");
	}

	/**
	 * 商品详情页(CateItemDetailActivity), 点购买再进淘宝商品页
	 */
	public static void goCateItemDetail(Activity activity, CateItem item) {
		Intent intent = new Intent(activity, CateItemDetailActivity.class);
		// The "CateItem" extra key must match what CateItemDetailActivity reads.
		intent.putExtra("CateItem", item);
		activity.startActivity(intent);
	}

	/**
	 * 淘宝商品页, 淘客商品(isTk)带上推广位taobaoPid
	 */
	public static void showTAEItemDetail(Activity activity, String tbItemId, String taobaoPid, boolean isTk,
			int itemType, Map<String, String> exParams, View rootView) {
		// The pid goes to the SDK only for Taoke items and is null otherwise; itemType and
		// exParams are passed through unchanged.
		AlibabaSDK.getService(TradeService.class).showItemDetail(activity, tbItemId, itemType,
				isTk ? taobaoPid : null, exParams, new TradePayGuestCheckCallback(activity));
	}

	/**
	 * 用淘宝页面打开url
	 */
	public static void showPage(Activity activity, String url) {
		AlibabaSDK.getService(TradeService.class).showPage(activity, url, new TradePayLoginBindCallback(activity));
	}

	public static void showMjbPage(Activity activity, String url) {
		// Differs from showPage only in its callback class, TradePayLoginBindCallbackAlt.
		AlibabaSDK.getService(TradeService.class).showPage(activity, url, new TradePayLoginBindCallbackAlt(activity));
	}

	/**
	 * 淘宝购物车; 除非选了不再提示, 先提示从购物车下单可能没有返利
	 */
	public static void showShopMarket(Activity activity) {
		// A stored choice skips the tip and opens the cart at once. Otherwise the dialog shows a
		// title, a message and two buttons, and ShopCartDialogCallback handles the choice.
		if (LightDBHelper.getIsNotTipGoShopOrNotFees(activity)) {
			goShopCar(activity);
		} else {
			ToastHelper.showCommonDialog(activity, activity.getString(R.string.shopcar_tip_title),
					activity.getString(R.string.shopcar_tip_content), activity.getString(R.string.shopcar_tip_no_more),
					activity.getString(R.string.shopcar_tip_ok), new ShopCartDialogCallback(activity));
		}
	}

	public static void goShopCar(Activity activity) {
		AlibabaSDK.getService(TradeService.class).showCart(activity, new TradePaySuccessCallback(activity));
	}

	/**
	 * 晒单里的订单: 打开它的淘宝商品页
	 */
	public static void goOrderDetail(Activity activity, Order order) {
		// A null isTk counts as not Taoke, and only 1 means Taoke. A null itemType becomes 0, and
		// no extra params or root view are given.
		showTAEItemDetail(activity, order.getTbItemId(), order.getTaobaoPid(), order.getIsTk() != null
				&& order.getIsTk().shortValue() == 1, order.getItemType() == null ? 0 : order.getItemType(), null, null);
	}

	public static void showLogin(Activity activity, TAELoginCallback callback) {
		// The app's callback reaches the SDK through TaeLoginResultCallback.
		AlibabaSDK.getService(LoginService.class).showLogin(activity, new TaeLoginResultCallback(callback));
	}

	/**
	 * 淘宝登录结果, 失败时session为null
	 */
	public interface TAELoginCallback {
		void result(Session session);
	}
}
