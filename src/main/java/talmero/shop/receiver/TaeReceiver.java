/*
 * Turns an open-goods broadcast carrying a CateItem into a launch of ShowTaeDetailActivity,
 * copying four of the item's fields as extras. Any other action, payload type or incomplete item
 * is ignored.
 */
package talmero.shop.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import talmero.baobaowd.entity.CateItem;
import talmero.shop.activity.ShowTaeDetailActivity;

import java.io.Serializable;

public class TaeReceiver extends BroadcastReceiver {
	public TaeReceiver() {
		super();
	}

	public void onReceive(Context context, Intent intent) {
		if ("talmero.shop.action.open.goods".equals(intent.getAction())) {
			Serializable obj;
			try {
				// Unpacking a Serializable extra can throw at runtime, for example when its class
				// cannot be loaded; such broadcasts are dropped.
				obj = intent.getSerializableExtra("data");
			} catch (RuntimeException e) {
				return;
			}
			if (obj instanceof CateItem) {
				CateItem item = (CateItem) obj;
				// All four fields must be present; a single null value drops the launch.
				if ((item != null) && (item.tbItemId != null)
						&& (item.taobaoPid != null) && (item.isTk != null)
						&& (item.itemType != null)) {
					Intent intent1 = new Intent(context,
							ShowTaeDetailActivity.class);
					// A receiver's Context is not an Activity, so starting an activity from it
					// needs FLAG_ACTIVITY_NEW_TASK.
					intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_NEW_TASK);
					intent1.putExtra("tbItemId", item.tbItemId);
					intent1.putExtra("taobaoPid", item.taobaoPid);
					intent1.putExtra("isTk", item.isTk);
					intent1.putExtra("itemType", item.itemType);
					context.startActivity(intent1);
				}
			}
		}
		return;
	}
}
