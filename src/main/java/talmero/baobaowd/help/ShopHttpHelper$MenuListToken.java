/*
 * Fixes List<Menu> as the type argument so Gson can parse a JSON array into Menu objects.
 */
package talmero.baobaowd.help;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.entity.Menu;

import java.util.List;

/**菜单列表*/
final class ShopHttpHelper$MenuListToken extends TypeToken<List<Menu>> {
	/**
	 * The creating task; Gson uses only the type argument.
	 */
	final ShopHttpHelper$GetSecondMenusAsnycTask asyncTask;

	ShopHttpHelper$MenuListToken(ShopHttpHelper$GetSecondMenusAsnycTask task) {
		this.asyncTask = task;
	}
}
