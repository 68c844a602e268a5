package talmero.baobaowd.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class SpecialListViewHolder {
	final SpecialListAdapter adapter;
	public ImageView picture;
	public ImageView badgeImage;
	public TextView titleText;
	public TextView priceText;

	/**
	 * Looks up each row view once. An id missing from the layout leaves its field null.
	 */
	public SpecialListViewHolder(SpecialListAdapter adapter0, View convertView) {
		adapter = adapter0;
		picture = (ImageView) convertView.findViewById(2131427467);
		badgeImage = (ImageView) convertView.findViewById(2131428293);
		titleText = (TextView) convertView.findViewById(2131427468);
		priceText = (TextView) convertView.findViewById(2131428292);
	}
}
