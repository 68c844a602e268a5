/*
 * Share button handler. Guest users are sent to UserHelper.gusestUserGo, and only other users
 * reach the activity's share handling.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.util.UserHelper;

final class HtmlShareClickListener implements View.OnClickListener {

	final HtmlActivity activity;

	HtmlShareClickListener(HtmlActivity htmlactivity) {
		activity = htmlactivity;
	}

	public final void onClick(View view) {
		if (UserHelper.isGusetUser(activity.getThis()))
			UserHelper.gusestUserGo(activity.getThis());
		else
			activity.handleOnShareOnClick();
	}
}
