/*
 * Row holder for MallsListAdapter. It keeps one row's layout, text and image views together with
 * the adapter that created it.
 */
package talmero.baobaowd.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class MallsListViewHolder {
	public RelativeLayout layout;
	public TextView text;
	public ImageView image;
	final MallsListAdapter adapter;

	private MallsListViewHolder(MallsListAdapter adapter0) {
		adapter = adapter0;
	}

	MallsListViewHolder(MallsListAdapter adapter0, byte unused) {
		this(adapter0);
	}
}
