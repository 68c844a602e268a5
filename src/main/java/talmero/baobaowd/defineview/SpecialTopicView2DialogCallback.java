/*
 * Handles the buttons of a dialog raised by a SpecialTopicView2 for one CateItem. Cancel opens
 * that item's detail page, and confirm does nothing.
 */
package talmero.baobaowd.defineview;

import android.app.Activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.interfaces.DialogCallBack;
import talmero.baobaowd.util.TaeSdkUtil;

final class SpecialTopicView2DialogCallback implements DialogCallBack {
	private final CateItem item;
	final SpecialTopicView2 specialTopicView2;

	SpecialTopicView2DialogCallback(final SpecialTopicView2 specialTopicView2,
			CateItem item) {
		this.specialTopicView2 = specialTopicView2;
		this.item = item;
	}

	public final void clickSure() {
	}

	public final void clickCancel() {
		// The view's mContext is cast to Activity, so a non-Activity context throws
		// ClassCastException here.
		TaeSdkUtil.goCateItemDetail((Activity) specialTopicView2.mContext,
				this.item);
	}
}
