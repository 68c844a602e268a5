package talmero.baobaowd.util;

import android.content.Context;

import com.alibaba.cchannel.CloudChannel;
import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.login.LoginService;

import talmero.baobaowd.db.SharedPreferenceData;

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
		CloudChannel.getInstance().unbindAccount(account, new AccountBindCallback(context, ""));
	}

	/**
	 * 记住推送通道当前绑定的账号
	 */
	public static void saveUserAccount(Context context, String account) {
		SharedPreferenceData.writeStraightStringSp(context, "push account", account, "baobaowenda");
	}
}
