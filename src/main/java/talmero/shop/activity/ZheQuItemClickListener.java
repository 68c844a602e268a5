/*
 * Opens a tapped list item in HtmlActivity, filling detailUrl's {tbItemId}, {uid} and {token}
 * placeholders from the item and the current user.
 */
package talmero.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ta.utdid2.android.utils.StringUtils;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.util.UserHelper;

final class ZheQuItemClickListener implements AdapterView.OnItemClickListener {
	final ZheQuOneYuanBuyActivity activity;

	ZheQuItemClickListener(ZheQuOneYuanBuyActivity _zheQuOneYuanBuyActivity) {
		activity = _zheQuOneYuanBuyActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions 0 and 1 are skipped, and nothing opens while detailUrl is empty; position 2
		// maps to mGoodsList index 0, and position 5 to index 3.
		if (position > 1 && !StringUtils.isEmpty(activity.detailUrl)) {
			CateItem taobaoItem = activity.mGoodsList.get(position - 2);
			String url = activity.detailUrl
					.replace("{tbItemId}", taobaoItem.tbItemId)
					.replace("{uid}", UserHelper.getUser().getUid().toString())
					.replace("{token}", UserHelper.getUser().getToken());

			// The share flag is static on HtmlActivity, so it is set to false before each launch.
			HtmlActivity.setShareTv(false);
			Intent recruitmentIntent = new Intent(activity.getThis(), HtmlActivity.class);
			recruitmentIntent.putExtra("url", url);
			recruitmentIntent.putExtra("topTitle", "折趣1元购");
			recruitmentIntent.putExtra("CateItem", taobaoItem);
			activity.getThis().startActivity(recruitmentIntent);
		}
	}
}
