/*
 * Holds the text view of one floating-menu grid cell so a recycled cell can skip the view lookup,
 * plus a reference to the adapter that created it.
 */
package talmero.baobaowd.adapter;

import android.widget.TextView;

import java.io.Serializable;

public class FolatMenuGridAdapter$ViewHolder implements Serializable {
    private static final long serialVersionUID = 1L;
    
    final FolatMenuGridAdapter adapter;
    private TextView itemTv;

	public FolatMenuGridAdapter$ViewHolder(FolatMenuGridAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	public TextView getItemTv() {
		return itemTv;
	}

	public void setItemTv(TextView itemTv) {
		this.itemTv = itemTv;
	}
}
