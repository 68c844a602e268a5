/*
 * View holder for a MiaoshaAdapter row. It looks up the countdown, time and price widgets once per
 * convertView.
 */
package talmero.baobaowd.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import talmero.shop.R;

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

	public MiaoshaViewHolder(MiaoshaAdapter adapter0, View convertView) {
		adapter = adapter0;
		// Each field takes the view of the id shown here; the id, not the field name, decides
		// which widget a field holds.
		dayText = (TextView) convertView.findViewById(R.id.begintime_tv);
		hourText = (TextView) convertView.findViewById(R.id.hour_tv);
		minuteText = (TextView) convertView.findViewById(R.id.minute_tv);
		secondText = (TextView) convertView.findViewById(R.id.sec_tv);
		// Container for the countdown digits.
		countdownLayout = (LinearLayout) convertView
				.findViewById(R.id.part2_layout);
		itemLayout = (RelativeLayout) convertView.findViewById(R.id.btime_layout);
		priceText = (TextView) convertView.findViewById(R.id.bthint_tv);
		originalPriceText = (TextView) convertView.findViewById(R.id.ethint_tv);
	}
}
