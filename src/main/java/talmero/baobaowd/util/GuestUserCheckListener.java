/*
 * On click, asks UserHelper whether the user is a guest and, if so, calls gusestUserGo. Otherwise
 * the click does nothing.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.view.View;

final class GuestUserCheckListener implements View.OnClickListener {
	private final Context	context;

	GuestUserCheckListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(View v) {
		if (UserHelper.isGusetUser(context)) {
			UserHelper.gusestUserGo(context);
		}
	}
}
