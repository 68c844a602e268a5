package talmero.baobaowd.help;

import talmero.baobaowd.dto.ResultDTO;

public interface ShopHttpHelper$GetMallUrlCallback {
	/**
	 * May receive null. The code and result are left for the receiver to check.
	 */
	public void getUrl(ResultDTO resultDTO);
}
