package talmero.baobaowd.help;

import talmero.baobaowd.entity.MallCate;

import java.util.List;

public abstract interface ShopHttpHelper$GetMallCateCallback {
	/**
	 * Receives null when the request fails or the result text is empty.
	 */
	public void getMallCate(List<MallCate> result);
}
