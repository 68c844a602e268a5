/*
 * View holder for a SpecialListAdapter row. It keeps the image, badge, title and price views found
 * once per convertView.
 */
package talmero.baobaowd.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import talmero.shop.R;

final class SpecialListViewHolder {
	final SpecialListAdapter adapter;
	public ImageView picture;
	public ImageView badgeImage;
	public TextView titleText;
	public TextView priceText;

	public SpecialListViewHolder(SpecialListAdapter adapter0, View convertView) {
		adapter = adapter0;
		picture = (ImageView) convertView.findViewById(R.id.goods_image);
		badgeImage = (ImageView) convertView.findViewById(R.id.goods_logo);
		titleText = (TextView) convertView.findViewById(R.id.goods_title);
		// priceText takes the view with id time.
		priceText = (TextView) convertView.findViewById(R.id.time);
	}
}
