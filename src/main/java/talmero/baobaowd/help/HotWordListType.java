/*
 * Fixes List<HotWord> as the type argument so Gson can parse a JSON array into HotWord objects.
 */
package talmero.baobaowd.help;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.HotWord;

import java.util.List;

/**热词列表*/
final class HotWordListType extends TypeToken<List<HotWord>> {
	/**
	 * The creating task; Gson uses only the type argument.
	 */
	final ShopHttpHelper$HotWordsWithUrlRequestAsnycTask asyncTask;

	HotWordListType(ShopHttpHelper$HotWordsWithUrlRequestAsnycTask task) {
		this.asyncTask = task;
	}
}
