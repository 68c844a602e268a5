package talmero.baobaowd.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Caches the child views of one NewMiaoshaAdapter row, so they are looked up once per inflated
 * view.
 */
final class NewMiaoshaViewHolder {
	final NewMiaoshaAdapter adapter;
	public LinearLayout rootLayout;
	public ImageView picture;
	public TextView titleText;
	public TextView priceText;
	public TextView originalPriceText;
	public TextView salesText;
	public TextView remainText;
	public TextView statusText;
	public Button buyButton;
	public ImageView badgeImage;
	public RelativeLayout timeLayout;
	public RelativeLayout buttonLayout;

	/**
	 * Each id must exist in the row layout. findViewById returns null for a missing id, which
	 * surfaces only when the field is used. The picture id matches the one SpecialListViewHolder
	 * uses.
	 */
	public NewMiaoshaViewHolder(NewMiaoshaAdapter adapter0, View convertView) {
		adapter = adapter0;
		rootLayout = (LinearLayout) convertView.findViewById(2131427731);
		picture = (ImageView) convertView.findViewById(2131427467);
		titleText = (TextView) convertView.findViewById(2131427514);
		priceText = (TextView) convertView.findViewById(2131427975);
		originalPriceText = (TextView) convertView
				.findViewById(2131427911);
		salesText = (TextView) convertView.findViewById(2131427515);
		remainText = (TextView) convertView.findViewById(2131427912);
		statusText = (TextView) convertView.findViewById(2131427513);
		buyButton = (Button) convertView.findViewById(2131427913);
		badgeImage = (ImageView) convertView.findViewById(2131427511);
		timeLayout = (RelativeLayout) convertView.findViewById(2131427509);
		buttonLayout = (RelativeLayout) convertView
				.findViewById(2131427974);
	}
}
