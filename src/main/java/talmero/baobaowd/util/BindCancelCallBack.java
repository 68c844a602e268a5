/*
 * Callback for the bind-info loading dialog: confirming calls the helper's cancelJudge, while
 * cancelling does nothing.
 */
package talmero.baobaowd.util;

import talmero.baobaowd.interfaces.DialogCallBack;

final class BindCancelCallBack implements DialogCallBack {

	final BindInfoThread parent;

	BindCancelCallBack(BindInfoThread bindInfoThread) {
		this.parent = bindInfoThread;
	}

	@Override
	public void clickCancel() {
	}

	@Override
	public void clickSure() {
		this.parent.helper.cancelJudge();
	}
}
