/*
 * Fixes List<CateItem> as the type argument so Gson can parse a JSON array into CateItem objects.
 */
package talmero.baobaowd.help;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.entity.CateItem;

import java.util.List;

/**最热商品列表*/
final class HighestCateItemListType extends TypeToken<List<CateItem>> {
	/**
	 * The creating task; Gson uses only the type argument.
	 */
	final ShopHttpHelper$shopLoadHighlestDataAsnycTask asyncTask;

	HighestCateItemListType(ShopHttpHelper$shopLoadHighlestDataAsnycTask task) {
		this.asyncTask = task;
	}
}
