/*
 * Fixes List<MallInfo> as the type argument so Gson can parse a JSON array into MallInfo objects.
 */
package talmero.baobaowd.help;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.entity.MallInfo;

import java.util.List;

/**商城列表*/
final class ShopHttpHelper$MallInfoListToken extends TypeToken<List<MallInfo>> {
	/**
	 * The creating task; Gson uses only the type argument.
	 */
	final ShopHttpHelper$GetMallInfoListAsnycTask asyncTask;

	ShopHttpHelper$MallInfoListToken(ShopHttpHelper$GetMallInfoListAsnycTask task) {
		this.asyncTask = task;
	}
}
