/*
 * On click, opens OrderRecordActivity when the activity's tixian flag is false and RecordActivity
 * when it is true, then finishes the payment-success screen.
 */
package talmero.shop.activity;

import android.view.View;
import android.view.View.OnClickListener;

final class PaySuccessRecordListener implements OnClickListener {
	final PaySuccessActivity activity;

	PaySuccessRecordListener(PaySuccessActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if (!activity.tixian)
			activity.startActivity(OrderRecordActivity.class);
		else
			activity.startActivity(RecordActivity.class);
		activity.finish();

	}
}
