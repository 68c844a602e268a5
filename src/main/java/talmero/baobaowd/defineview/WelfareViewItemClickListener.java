/*
 * Opens the detail page of a CateItem shown in a WelfareView, with two checks first. Guest users
 * are sent to UserHelper.gusestUserGo instead. For items whose newUser is not 1, a new-user dialog
 * is shown first, and its confirm button opens the page.
 */
package talmero.baobaowd.defineview;

import android.app.Activity;
import android.view.View;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;

final class WelfareViewItemClickListener implements View.OnClickListener {
	final WelfareView welfareView;
	private final CateItem item;

	WelfareViewItemClickListener(WelfareView welfareView, CateItem cateItem) {
		this.welfareView = welfareView;
		this.item = cateItem;
	}

	public final void onClick(View v) {
		if (UserHelper.isGusetUser(welfareView.mContext)) {
			UserHelper.gusestUserGo(welfareView.mContext);
		} else {
			if (item.newUser == 1) {
				// Only newUser equal to 1 skips the dialog. The view's mContext must be an
				// Activity, or this cast throws.
				TaeSdkUtil.goCateItemDetail((Activity) welfareView.mContext,
						item);
			} else {
				// 弹出提醒新用户妆限
				ToastHelper.showNewUserZx(welfareView.mContext,
						new WelfareViewNewUserDialogCallback(this, item));
			}
		}
	}
}
