/*
 * Handles the one-yuan-buy header buttons: the explain button opens the explanation page in
 * HtmlActivity, and the back button finishes the activity.
 */
package talmero.shop.activity;

import android.content.Intent;
import android.view.View;

final class ZheQuOneYuanBuyClickListener implements View.OnClickListener {
	final ZheQuOneYuanBuyActivity activity;

	ZheQuOneYuanBuyClickListener(ZheQuOneYuanBuyActivity _zheQuOneYuanBuyActivity) {
		activity = _zheQuOneYuanBuyActivity;
	}

	@Override
	public final void onClick(View view) {
		// 一元购说明
		if (view.equals(activity.zheQuOneYuanBuyExplainBtn)) {
			// The share flag is static on HtmlActivity, so it is set to true before this launch;
			// the item-click launch sets it to false itself.
			HtmlActivity.setShareTv(true);

			Intent recruitmentIntent = new Intent(activity.getThis(),
					HtmlActivity.class);
			recruitmentIntent
					.putExtra("url",
							"http://www.shopapp.example/h5/activity/2/8a36db47-7af7-42ac-b830-e29358afc448.html");
			activity.getThis().startActivity(recruitmentIntent);
		} else if (view.equals(activity.zheQuOneYuanBuyBackBtn)) {
			activity.finish();
		}
	}
}
