/*
 * Click handler that closes the goods detail screen through finish, whichever view was clicked.
 */
package talmero.shop.activity;

import android.view.View;

final class GoodsDetailBackListener implements View.OnClickListener {
	final GoodsDetailActivity activity;

	GoodsDetailBackListener(GoodsDetailActivity goodsdetailactivity) {
		activity = goodsdetailactivity;
	}

	public final void onClick(View view) {
		activity.finish();
	}
}
