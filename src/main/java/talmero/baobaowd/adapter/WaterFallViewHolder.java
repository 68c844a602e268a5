/*
 * Package-private holder whose fields classes in the same package fill directly; the only field
 * set at construction is the owning WaterFallListAdapter.
 */
package talmero.baobaowd.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of one waterfall_item row, stored in the row's tag.
 */
final class WaterFallViewHolder {
	LinearLayout itemLayout;
	ImageView image;
	TextView titleText;
	TextView umpPriceText;
	TextView originalPriceText;
	TextView coinsText;
	RelativeLayout container;
	RelativeLayout dateLayout;
	TextView dateText;
	TextView weekText;
	ImageView favIcon;
	TextView favCountText;
	LinearLayout favLayout;
	final WaterFallListAdapter adapter;

	WaterFallViewHolder(WaterFallListAdapter adapter, byte unused) {
		this.adapter = adapter;
	}
}
