/*
 * On a "delete_step_item" broadcast, updates the widget's steps after an image is removed. The
 * step showing the removed path loses its image, and steps with a higher image index move down by
 * one.
 */
package talmero.baobaowd.defineview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class StepItemDeleteReceiver extends BroadcastReceiver {
	final StepWidget stepWidget;

	StepItemDeleteReceiver(StepWidget widget) {
		stepWidget = widget;
	}

	public final void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		if (action.equals("delete_step_item")) {
			// 处理步骤的图片index
			String data = intent.getStringExtra("data");
			// For example, if index 2 is removed and the steps hold indexes 1, 2 and 3, the step
			// whose path matches is cleared to -1. Index 1 stays and index 3 becomes 2. Without
			// data1 the index is -1.
			int index = intent.getIntExtra("data1", -1);
			for (int i = 0; i < stepWidget.mStepList.size(); i++) {
				if (stepWidget.mStepList.get(i).mImageIndex != -1
						&& stepWidget.mStepList.get(i).mImagePath.equals(data)) {
					stepWidget.mStepList.get(i).mImagePath = "";
					stepWidget.mStepList.get(i).mImageIndex = -1;
					stepWidget.mStepList.get(i).mHttpUrl = "";
				} else if (stepWidget.mStepList.get(i).mImageIndex > index) {
					stepWidget.mStepList.get(i).mImageIndex--;
				}
			}
		}

	}
}
