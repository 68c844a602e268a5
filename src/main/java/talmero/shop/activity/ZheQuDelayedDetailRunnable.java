/*
 * Waits one second on whatever thread runs it, then dismisses the dialog and opens the item's
 * detail page.
 */
package talmero.shop.activity;

import android.app.Dialog;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.util.TaeSdkUtil;

final class ZheQuDelayedDetailRunnable implements Runnable {
	final ZheQuOneYuanBuyActivity activity;
	private final Dialog dialog;
	private final CateItem item;

	ZheQuDelayedDetailRunnable(ZheQuOneYuanBuyActivity _zheQuOneYuanBuyActivity, Dialog _dialog, CateItem _cateItem) {
		activity = _zheQuOneYuanBuyActivity;
		dialog = _dialog;
		item = _cateItem;
	}

	@Override
	public final void run() {
		try {
			// If the sleep is interrupted, the dialog stays open and no detail page is opened.
			Thread.sleep(1000L);
			dialog.dismiss();

			TaeSdkUtil.goCateItemDetail(activity.getThis(), item);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
