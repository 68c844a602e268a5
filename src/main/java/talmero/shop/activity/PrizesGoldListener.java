/*
 * On click, opens the gold web page inside the app. The address is WEBHTMLBASE plus the gold path,
 * and the title is the gold string resource.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.util.GobalConstants;
import talmero.baobaowd.util.WebInsideHelper;
import talmero.shop.R;

final class PrizesGoldListener implements View.OnClickListener {
	final PrizesActivity activity;

	PrizesGoldListener(PrizesActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		WebInsideHelper.goWebInside(activity,
				GobalConstants.URL.WEBHTMLBASE + "/index.php?m=Mobile&a=gold",
				activity.getString(R.string.gold));

	}
}
