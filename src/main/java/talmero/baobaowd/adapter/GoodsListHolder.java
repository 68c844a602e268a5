/*
 * View holder for one GoodsListAdapter row, caching four item slots. The first two slots each hold
 * an image, title, subtitle, price, old price and layout. The third and fourth hold only an image,
 * a price and a LinearLayout. The public fields start null until assigned.
 */
package talmero.baobaowd.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class GoodsListHolder {
	public ImageView image;
	public TextView title;
	public TextView subtitle;
	public TextView price;
	public TextView oldPrice;
	public RelativeLayout layout;
	
	public ImageView secondImage;
	public TextView secondTitle;
	public TextView secondSubtitle;
	public TextView secondPrice;
	public TextView secondOldPrice;
	public RelativeLayout secondLayout;

	public ImageView thirdImage;
	public TextView thirdPrice;
	public LinearLayout thirdLayout;

	public ImageView fourthImage;
	public TextView fourthPrice;
	public LinearLayout fourthLayout;

	final GoodsListAdapter adapter;

	GoodsListHolder(GoodsListAdapter adapter) {
		this.adapter = adapter;
	}
}
