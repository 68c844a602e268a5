/*
 * Fixes List<ViewPicture> as the type argument so Gson can parse a JSON array into ViewPicture
 * objects.
 */
package talmero.baobaowd.help;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.ViewPicture;

import java.util.List;

/**秒杀图片列表*/
final class ShopHttpHelper$ViewPictureListToken extends TypeToken<List<ViewPicture>> {
	/**
	 * The creating task; Gson uses only the type argument, not this field.
	 */
	final ShopHttpHelper$GetMiaoshaPictureDataAsnycTask asyncTask;

	ShopHttpHelper$ViewPictureListToken(ShopHttpHelper$GetMiaoshaPictureDataAsnycTask task) {
		this.asyncTask = task;
	}
}
