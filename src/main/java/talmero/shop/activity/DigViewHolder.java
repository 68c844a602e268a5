/*
 * Holds the title, flag and badge views of one inflated score row, so ScoreDigAdapter can rebind
 * them without looking them up again on every call.
 */
package talmero.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import talmero.shop.R;

final class DigViewHolder {
	public TextView titleView;
	public ImageView flagView;
	public ImageView badgeView;
	final ScoreDigAdapter adapter;

	public DigViewHolder(ScoreDigAdapter paramScoreDigAdapter,
			View paramView) {
		this.adapter = paramScoreDigAdapter; 
		// With a null view all three fields stay null, and a later setText on titleView would
		// throw a NullPointerException.
		if (paramView != null) {
			this.titleView = ((TextView) paramView.findViewById(R.id.title_tv));
			this.flagView = ((ImageView) paramView.findViewById(R.id.flag_iv));
			this.badgeView = ((ImageView) paramView
					.findViewById(R.id.badge_iv));
		}
	}
}
