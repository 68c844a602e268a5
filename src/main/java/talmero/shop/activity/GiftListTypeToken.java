/*
 * Gson type token for List<Gift>, so GiftsLoadThread can parse the gift list with its generic type
 * intact.
 */
package talmero.shop.activity;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.Gift;

import java.util.List;

final class GiftListTypeToken extends TypeToken<List<Gift>> {
	final GiftsLoadThread loadThread;

	GiftListTypeToken(GiftsLoadThread thread) {
		super();
		loadThread = thread;
	}
}
