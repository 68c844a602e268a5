/*
 * Gson TypeToken subclass that fixes the parse target to List<CateItem> for load-more results; it
 * keeps the callback that created it.
 */
package talmero.shop.activity;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.entity.CateItem;

import java.util.List;

final class ZheQuLoadMoreTypeToken extends TypeToken<List<CateItem>> {
	final ZheQuLoadMoreCallback resultCallback;

	ZheQuLoadMoreTypeToken(ZheQuLoadMoreCallback _resultCallback) {
		resultCallback = _resultCallback;
	}
}
