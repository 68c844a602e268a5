/*
 * A Gson TypeToken subclass that carries the generic type List<CateItem>, so a JSON result can be
 * parsed into CateItems despite type erasure.
 */
package talmero.baobaowd.defineview;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.entity.CateItem;

import java.util.List;

final class WelfareViewCateItemListToken extends TypeToken<List<CateItem>> {
	final WelfareViewTaskCallback callback;

	WelfareViewCateItemListToken(WelfareViewTaskCallback callback) {
		this.callback = callback;
	}
}
