package talmero.baobaowd.help;

import talmero.baobaowd.dto.ResultDTO;

/**
 * 
 *类说明：商品秒杀回调
 */
public interface ShopHttpHelper$MiaoShaCallback {
	/**
	 * Called on the UI thread with the unchecked seckill response.
	 */
	public void result(ResultDTO resultDTO);
}
