/*
 * Subclassing TypeToken lets Gson parse the recharge gift response as a List<Gift>.
 */
package talmero.shop.activity;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.Gift;

import java.util.List;

final class HuaFeiGiftListTypeToken extends TypeToken<List<Gift>> {
	final LoadHuaFeiThread owner;

	HuaFeiGiftListTypeToken(LoadHuaFeiThread owner) {
		super();
		this.owner = owner;
	}
}
