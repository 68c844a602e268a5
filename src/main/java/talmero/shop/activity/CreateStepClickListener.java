/*
 * Routes clicks on the create-step screen: back finishes, send hands off to handleSendMsg, and the
 * share area opens OrderRecordActivity for a result.
 */
package talmero.shop.activity;

import android.content.Intent;
import android.view.View;

final class CreateStepClickListener implements View.OnClickListener {
	final CreateStepActivity activity;

	CreateStepClickListener(CreateStepActivity _createStepActivity) {
		activity = _createStepActivity;
	}

	@Override
	public final void onClick(View v) {
		if (v.equals(activity.mBackImg)) {
			activity.finish();
		} else if (v.equals(activity.mSendImg)) {
			activity.handleSendMsg();
		} else if (v.equals(activity.mShareLay)) {
			Intent intent = new Intent(activity, OrderRecordActivity.class);
			intent.putExtra("activity_type", 10000);
			intent.putExtra("mode", 1);
			// The result returns to this activity's onActivityResult with this same request code.
			activity.startActivityForResult(intent, 3145728);
		}
	}
}
