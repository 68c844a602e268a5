/*
 * Opens the majibao page for one dig item; LoadDigsResultRunnable creates this listener with the
 * matching item.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.data.Dig;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

final class MjbClickListener implements View.OnClickListener {

	private final Dig dig;
	final LoadDigsResultRunnable owner;

	MjbClickListener(LoadDigsResultRunnable owner, Dig dig) {
		super();
		this.owner = owner;
		this.dig = dig;
	}

	@Override
	public final void onClick(View v) {
		// Guest users are redirected by UserHelper instead of opening the page.
		if (UserHelper.isGusetUser(owner.thread.activity)) {
			UserHelper.gusestUserGo(owner.thread.activity);
			return;
		}
		

		// The page opens with the dig's showValue only when the network status is above zero;
		// otherwise a no-network toast appears.
		if (NetworkStatus.getNetWorkStatus(owner.thread.activity) > 0) {
			TaeSdkUtil.showMjbPage(owner.thread.activity, this.dig.showValue);
		} else {
			ToastHelper.show(owner.thread.activity, owner.thread.activity.getString(R.string.no_net));
			return;
		}
		
	}

}
