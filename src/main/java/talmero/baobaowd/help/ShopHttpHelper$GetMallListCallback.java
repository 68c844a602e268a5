package talmero.baobaowd.help;

import talmero.baobaowd.entity.MallInfo;

import java.util.List;

public abstract interface ShopHttpHelper$GetMallListCallback {
	/**
	 * Receives null when the request fails or the result text is empty.
	 */
	public void getMallInfoList(List<MallInfo> result);
}
