/*
 * Handles the two buttons of a dialog raised by a SpecialTopicView for one CateItem. The cancel
 * button opens that item's detail page, while the confirm button does nothing.
 */
package talmero.baobaowd.defineview;

import android.app.Activity;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.interfaces.DialogCallBack;
import talmero.baobaowd.util.TaeSdkUtil;

final class SpecialTopicDialogCallback implements DialogCallBack {
	private final CateItem item;
	final SpecialTopicView specialTopicView;

	SpecialTopicDialogCallback(final SpecialTopicView specialTopicView,
			CateItem item) {
		this.specialTopicView = specialTopicView;
		this.item = item;
	}

	public final void clickSure() {
	}

	public final void clickCancel() {
		// The view's mContext must be an Activity here, otherwise the cast throws
		// ClassCastException.
		TaeSdkUtil.goCateItemDetail((Activity) specialTopicView.mContext,
				this.item);
	}
}
