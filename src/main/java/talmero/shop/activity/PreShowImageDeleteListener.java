/*
 * Deletes the shown preview image. The Bimp.mBitmapList entry removed is at count + 1, one past
 * the pager index, so page 0 removes entry 1; that path and index are broadcast. When one page is
 * left, the list is emptied, FileUtils.deleteDir runs and the screen closes. Otherwise the page
 * view is dropped and the adapter refreshed.
 */
package talmero.shop.activity;

import android.view.View;
import android.view.View.OnClickListener;

import talmero.baobaowd.entity.Bimp;
import talmero.baobaowd.util.FileUtils;

final class PreShowImageDeleteListener implements OnClickListener {
	final PreShowImageActivity activity;

	PreShowImageDeleteListener(PreShowImageActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		if (activity.listViews.size() == 1) {
			String path = Bimp.mBitmapList.remove(activity.count + 1);
			activity.sendBroadcastMessage(path, activity.count + 1);
			Bimp.mBitmapList.clear();
			FileUtils.deleteDir();
			activity.finish();
		} else {
			String path = Bimp.mBitmapList.remove(activity.count + 1);
			activity.pager.removeAllViews();
			activity.listViews.remove(activity.count);
			activity.adapter.setViews(activity.listViews);
			activity.adapter.notifyDataSetChanged();
			activity.sendBroadcastMessage(path, activity.count + 1);
		}
	}
}
