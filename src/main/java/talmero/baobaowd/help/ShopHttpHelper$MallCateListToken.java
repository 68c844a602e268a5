/*
 * Fixes List<MallCate> as the type argument so Gson can parse a JSON array into MallCate objects.
 */
package talmero.baobaowd.help;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.entity.MallCate;

import java.util.List;

/**商城分类列表*/
final class ShopHttpHelper$MallCateListToken extends TypeToken<List<MallCate>> {
	/**
	 * The creating task; Gson uses only the type argument, not this field.
	 */
	final ShopHttpHelper$GetMallCategoryListAsnycTask asyncTask;

	ShopHttpHelper$MallCateListToken(ShopHttpHelper$GetMallCategoryListAsnycTask task) {
		this.asyncTask = task;
	}
}
