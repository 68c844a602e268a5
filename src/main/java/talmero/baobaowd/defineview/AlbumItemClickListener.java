/*
 * Opens the target for a tapped album row. The row position is shifted down by one, the matching
 * CateItem is read from the album view's mAlbumGoodsList, and it is passed to goTargetActivity.
 */
package talmero.baobaowd.defineview;

import android.view.View;
import android.widget.AdapterView;

import talmero.baobaowd.entity.CateItem;

final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
	final AlbumListView albumView;

	AlbumItemClickListener(AlbumListView albumView) {
		this.albumView = albumView;
	}

	public final void onItemClick(final AdapterView<?> parent, View v,
			final int position, long id) {

		// Position 0 is ignored, so row 1 maps to list index 0, row 2 to index 1, and so on. The
		// list is treated as having one leading row with no CateItem behind it.
		if (position > 0) {
			// 接下来就是跳转了嘛
			final CateItem cateItem = albumView.mAlbumGoodsList
					.get(position - 1);
			albumView.goTargetActivity(cateItem);
		}
	}
}
