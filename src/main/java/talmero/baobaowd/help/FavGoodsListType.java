/*
 * Fixes List<CateItem> as the type argument so Gson can parse a JSON array into CateItem objects.
 */
package talmero.baobaowd.help;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.entity.CateItem;

import java.util.List;

/**收藏商品列表*/
final class FavGoodsListType extends TypeToken<List<CateItem>> {
	/**
	 * The creating task; Gson uses only the type argument.
	 */
	final ShopHttpHelper$GetFavGoodsListDataAsnycTask asyncTask;

	FavGoodsListType(ShopHttpHelper$GetFavGoodsListDataAsnycTask task) {
		this.asyncTask = task;
	}
}
