package talmero.baobaowd.help;

import talmero.baobaowd.dto.ResultDTO;

public interface ShopHttpHelper$ReceiveNewTaskCallback {
	/**
	 * Called on the UI thread with the unchecked response of receiveNewTask.
	 */
	public void result(ResultDTO result);
}
