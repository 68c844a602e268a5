package talmero.baobaowd.help;

import talmero.baobaowd.dto.ResultDTO;

public interface ShopHttpHelper$ScanCheckCallback {
	/**
	 * Called on the UI thread with the unchecked reply of the scan check; null when the request
	 * failed.
	 */
	public void result(ResultDTO resultDTO);
}
