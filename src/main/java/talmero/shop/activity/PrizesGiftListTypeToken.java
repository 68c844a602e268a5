/*
 * Captures the generic type List<Gift> so Gson can parse the gift-list reply in GiftLoadThread.
 */
package talmero.shop.activity;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.Gift;

import java.util.List;

final class PrizesGiftListTypeToken extends TypeToken<List<Gift>> {
	final GiftLoadThread thread;

	PrizesGiftListTypeToken(GiftLoadThread thread) {
		this.thread = thread;
	}
}
