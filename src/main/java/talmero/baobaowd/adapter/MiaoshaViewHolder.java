package talmero.baobaowd.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class MiaoshaViewHolder {
	final MiaoshaAdapter adapter;
	public TextView dayText;
	public TextView hourText;
	public LinearLayout countdownLayout;
	public TextView minuteText;
	public TextView secondText;
	public TextView priceText;
	public TextView originalPriceText;
	public RelativeLayout itemLayout;

	/**
	 * Looks up the row's child views once, so the adapter can reuse them. Each id must exist in
	 * the inflated layout. A missing id leaves its field null until it is used.
	 */
	public MiaoshaViewHolder(MiaoshaAdapter adapter0, View convertView) {
		adapter = adapter0;
		dayText = (TextView) convertView.findViewById(2131427921);
		hourText = (TextView) convertView.findViewById(2131427915);
		minuteText = (TextView) convertView.findViewById(2131427916);
		secondText = (TextView) convertView.findViewById(2131427917);
		countdownLayout = (LinearLayout) convertView
				.findViewById(2131427924);
		itemLayout = (RelativeLayout) convertView.findViewById(2131427919);
		priceText = (TextView) convertView.findViewById(2131427922);
		originalPriceText = (TextView) convertView.findViewById(2131427923);
	}
}
