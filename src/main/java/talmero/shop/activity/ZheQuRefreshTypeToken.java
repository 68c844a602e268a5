/*
 * Gson TypeToken subclass that fixes the parse target to List<CateItem> for refresh results; it
 * keeps the callback that created it.
 */
package talmero.shop.activity;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.entity.CateItem;

import java.util.List;

final class ZheQuRefreshTypeToken extends TypeToken<List<CateItem>>{
	final ZheQuRefreshCallback resultCallback;

	ZheQuRefreshTypeToken(ZheQuRefreshCallback _resultCallback) {
		resultCallback = _resultCallback;
	}
};
