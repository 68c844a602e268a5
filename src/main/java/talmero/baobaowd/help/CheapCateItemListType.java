/*
 * Fixes List<CateItem> as the type argument so Gson can parse a JSON array into CateItem objects.
 */
package talmero.baobaowd.help;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.entity.CateItem;

import java.util.List;

/**超低价商品列表*/
final class CheapCateItemListType extends TypeToken<List<CateItem>> {
	/**
	 * The creating task; Gson uses only the type argument.
	 */
	final ShopHttpHelper$shopLoadCheapDataAsnycTask asyncTask;

	CheapCateItemListType(ShopHttpHelper$shopLoadCheapDataAsnycTask task) {
		this.asyncTask = task;
	}
}
