/*
 * Opens the image grid for the tapped gallery bucket. The bucket's image list is handed over
 * through the static ImageGridActivity.dataList before launch, and the position travels as
 * imagebuckindex. The result comes back under request code 100.
 */
package talmero.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final GalleryListActivity activity;

	GalleryItemClickListener(GalleryListActivity gallerylistactivity) {
		activity = gallerylistactivity;
	}

	public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		Intent intent = new Intent(activity, ImageGridActivity.class);
		ImageGridActivity.dataList = activity.dataList.get(i).imageList;
		intent.putExtra("imagebuckindex", i);
		activity.startActivityForResult(intent, 100);
	}
}
