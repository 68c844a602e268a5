/*
 * View holder that caches the widgets of one GoldListAdapter row: left, center and right layouts,
 * the left and center images and titles, the left price, the two dividers, and a bottom layout
 * with its text. The public fields start null until assigned.
 */
package talmero.baobaowd.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class GoldListHolder {
	
	public ImageView leftImage;
	 public TextView leftTitle;
	 public TextView leftPrice;
	 public RelativeLayout leftLayout;
	  
	 public ImageView centerImage;
	 public TextView centerTitle;
	 public RelativeLayout rightLayout;
	 public RelativeLayout centerLayout;
	 public View rightDivider;
	 public View leftDivider;
	 public RelativeLayout bottomLayout;
	 public TextView bottomText;
	 final GoldListAdapter adapter;

	 GoldListHolder(GoldListAdapter adapter) {
		 this.adapter = adapter;
	 }
}
