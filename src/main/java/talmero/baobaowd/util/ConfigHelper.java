/*
 * Starts a SysConfigLoadThread for the user and returns at once; the loading runs on that new
 * thread.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.os.Handler;

import talmero.baobaowd.data.User;

/**
 * 系统配置（话题前缀、返利地址、注册奖励提示等）
 */
public class ConfigHelper {

	/**
	 * 后台获取配置并保存；handler 不为空时成功发 1，失败发 2
	 */
	public static void getConfigThread(Context context, User user, Handler handler) {
		new SysConfigLoadThread(user, context, handler).start();
	}
}
