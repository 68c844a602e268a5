/*
 * Fixes List<LocalMenu> as the type argument so Gson can parse a JSON array into LocalMenu
 * objects.
 */
package talmero.baobaowd.help;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.entity.LocalMenu;

import java.util.List;

/**商铺菜单列表*/
final class LocalMenuListType extends TypeToken<List<LocalMenu>> {
	/**
	 * The creating task; Gson uses only the type argument.
	 */
	final ShopHttpHelper$shopAsnycTask asyncTask;

	LocalMenuListType(ShopHttpHelper$shopAsnycTask task) {
		this.asyncTask = task;
	}
}
