/*
 * View holder for a NewMiaoshaAdapter row. It finds the image, text, button and layout widgets
 * once per convertView, so getView can reuse them.
 */
package talmero.baobaowd.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import talmero.shop.R;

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

	public NewMiaoshaViewHolder(NewMiaoshaAdapter adapter0, View convertView) {
		adapter = adapter0;
		// Fields bind to the ids given here. When changing a field's use, check its id rather than
		// its name.
		rootLayout = (LinearLayout) convertView.findViewById(R.id.item_layout);
		picture = (ImageView) convertView.findViewById(R.id.goods_image);
		// titleText holds goods_oldPrice, and originalPriceText below holds goods_title_tv.
		titleText = (TextView) convertView.findViewById(R.id.goods_oldPrice);
		priceText = (TextView) convertView.findViewById(R.id.goods_count);
		originalPriceText = (TextView) convertView
				.findViewById(R.id.goods_title_tv);
		salesText = (TextView) convertView.findViewById(R.id.goods_detail_tv);
		// remainText holds goods_backfeesPrice and statusText holds goods_currentPrice.
		remainText = (TextView) convertView.findViewById(R.id.goods_backfeesPrice);
		statusText = (TextView) convertView.findViewById(R.id.goods_currentPrice);
		buyButton = (Button) convertView.findViewById(R.id.shop_product_item_go_buy);
		badgeImage = (ImageView) convertView.findViewById(R.id.tianmo_iv);
		timeLayout = (RelativeLayout) convertView.findViewById(R.id.goods_image_layout);
		buttonLayout = (RelativeLayout) convertView
				.findViewById(R.id.yqg_layout);
	}
}
