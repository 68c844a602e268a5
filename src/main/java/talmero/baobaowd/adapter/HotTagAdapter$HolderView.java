/*
 * Caches the sort_tv text view of one HotTagAdapter cell so recycled cells skip findViewById; it
 * also keeps the adapter that created it.
 */
package talmero.baobaowd.adapter;

import android.widget.TextView;

import java.io.Serializable;

public class HotTagAdapter$HolderView implements Serializable {

	private static final long serialVersionUID = 1L;

	private TextView sortTv;

	public TextView getSortTv() {
		return sortTv;
	}

	public void setSortTv(TextView sortTv) {
		this.sortTv = sortTv;
	}
	
	final HotTagAdapter adapter;
	
	public HotTagAdapter$HolderView(HotTagAdapter adapter) {
		this.adapter = adapter;
	}

}
