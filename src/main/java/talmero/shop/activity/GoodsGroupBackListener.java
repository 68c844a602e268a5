/*
 * Click handler that closes the goods group screen through finish, whichever view was clicked.
 */
package talmero.shop.activity;

import android.view.View;

final class GoodsGroupBackListener implements View.OnClickListener {
	final GoodsGroupActivity activity;

	GoodsGroupBackListener(GoodsGroupActivity goodsgroupactivity) {
		activity = goodsgroupactivity;
	}

	public final void onClick(View view) {
		activity.finish();
	}
}
