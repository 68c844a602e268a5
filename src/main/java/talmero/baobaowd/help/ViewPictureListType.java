/*
 * Fixes List<ViewPicture> as the type argument so Gson can parse a JSON array into ViewPicture
 * objects.
 */
package talmero.baobaowd.help;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.ViewPicture;

import java.util.List;

/**图片列表*/
final class ViewPictureListType extends TypeToken<List<ViewPicture>> {
	/**
	 * The creating task; Gson uses only the type argument.
	 */
	final ShopHttpHelper$GetViewPictureByViewTypeAsnycTask asyncTask;

	ViewPictureListType(ShopHttpHelper$GetViewPictureByViewTypeAsnycTask task) {
		this.asyncTask = task;
	}
}
