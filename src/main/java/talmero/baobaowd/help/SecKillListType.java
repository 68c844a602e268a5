/*
 * Fixes List<SecKill> as the type argument so Gson can parse a JSON array into SecKill objects.
 */
package talmero.baobaowd.help;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.entity.SecKill;

import java.util.List;

/**秒杀列表*/
final class SecKillListType extends TypeToken<List<SecKill>> {
	/**
	 * The creating task; Gson uses only the type argument.
	 */
	final ShopHttpHelper$MiaoShaDataAsnycTask asyncTask;

	SecKillListType(ShopHttpHelper$MiaoShaDataAsnycTask task) {
		this.asyncTask = task;
	}
}
