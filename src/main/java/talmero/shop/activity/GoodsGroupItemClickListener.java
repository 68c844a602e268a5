/*
 * Opens the goods detail screen when any item in the group list is tapped. Position and id are not
 * passed on, so every item launches the same intent.
 */
package talmero.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GoodsGroupItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final GoodsGroupActivity activity;

	GoodsGroupItemClickListener(GoodsGroupActivity goodsgroupactivity) {
		activity = goodsgroupactivity;
	}

	public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		Intent intent = new Intent(activity, GoodsDetailActivity.class);
		activity.startActivity(intent);
	}
}
