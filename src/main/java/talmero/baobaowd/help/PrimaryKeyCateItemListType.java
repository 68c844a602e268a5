/*
 * Fixes List<CateItem> as the type argument so Gson can parse a JSON array of search results into
 * CateItem objects.
 */
package talmero.baobaowd.help;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.entity.CateItem;

import java.util.List;

/**搜索结果商品列表*/
final class PrimaryKeyCateItemListType extends TypeToken<List<CateItem>> {
	/**
	 * The creating task; Gson uses only the type argument.
	 */
	final ShopHttpHelper$shopPrimaryKeyWithUrlRequestAsnycTask asyncTask;

	PrimaryKeyCateItemListType(ShopHttpHelper$shopPrimaryKeyWithUrlRequestAsnycTask task) {
		this.asyncTask = task;
	}
}
