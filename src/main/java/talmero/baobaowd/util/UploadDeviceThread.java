/*
 * Uploads this device's info for the current user on a background thread and, on code "0", records
 * locally that the upload succeeded. Any exception, including one from a null user, is swallowed,
 * so a failure leaves the flag unset.
 */
package talmero.baobaowd.util;

import android.app.Activity;

import talmero.baobaowd.data.User;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.UploadDevice;

final class UploadDeviceThread extends Thread {
	private final Activity activity;

	UploadDeviceThread(Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			final User user = UserHelper.getUser();
			ResultDTO postResult = new UploadDevice(activity, user.getUid(), user.getToken(),
					UploadDeviceHelper.getDevice(activity)).postConnect();

			if (postResult != null && postResult.getCode().equals("0")) {
				// 上传成功
				LightDBHelper.setUploadDevice(activity, true);
			}
		} catch (Exception e) {

		}
	}
}
