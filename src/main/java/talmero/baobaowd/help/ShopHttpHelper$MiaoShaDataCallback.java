package talmero.baobaowd.help;

import talmero.baobaowd.entity.SecKill;

import java.util.List;

public interface ShopHttpHelper$MiaoShaDataCallback {
	/**
	 * Called on the UI thread; the list is null when the request failed or returned no data.
	 */
	public void result(List<SecKill> SecKills);
}
