/*
 * Finishes a profile save on the UI thread once SaveProfileThread returns. A failed save shows a
 * toast and stops there. On success, the new fields are copied onto the cached user, persisted,
 * and copied for the guest account, and the app moves to MainActivity after popping tracked
 * activities.
 */
package talmero.shop.activity;

import android.content.Intent;
import android.widget.Toast;

import talmero.baobaowd.util.ActivityManager;
import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

final class SaveProfileResultRunnable implements Runnable {
	final SaveProfileThread thread;

	SaveProfileResultRunnable(SaveProfileThread thread) {
		super();
		this.thread = thread;
	}

	@Override
	public final void run() {
		// Re-enabled first so the button works again on both the failure and success paths.
		thread.activity.mSaveBt.setEnabled(true);
		
		if (thread.saveResult == null
				|| thread.saveResult.getCode().equals("0") == false) {
			Toast.makeText(thread.activity,
					thread.activity.getString(R.string.save_userstataus_failed),
					Toast.LENGTH_SHORT).show();
			DialogHelper.cancelProgressDialog(thread.activity.mProgressDialog);
			return;
		}

		// A failed avatar upload does not block the save; the old profile image simply stays.
		if (thread.activity.mAvatarLocalPath != null) {
			if (thread.avatarResult != null
					&& thread.avatarResult.getCode().equals("0")) {
				// On success, the server's result string becomes the profile image value.
				thread.activity.mUser.setProfileImage(thread.avatarResult.getResult());
			}
		}

		thread.activity.mUser.setGender(thread.gender);
		thread.activity.mUser.setBabyGender(thread.babyGender);
		thread.activity.mUser.setBabyBirthday(thread.babyBirthday);
		thread.activity.mUser.setNickname(thread.nickname);
		thread.activity.mUser.setCity(thread.city);

		UserHelper.setUser(thread.activity.mUser);
		UserHelper.guestCopyUser(thread.activity, thread.activity.mUser);
		DialogHelper.cancelProgressDialog(thread.activity.mProgressDialog);
		
		ActivityManager.popAllActivity();
		
		BroadCastHelper.sendRefreshMainBroadcast(thread.activity, (byte) 23);
		
		Intent intent = new Intent(thread.activity, MainActivity.class);
		thread.activity.startActivity(intent);
		// The transition override must follow startActivity to apply to that launch.
		thread.activity.overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
		thread.activity.finish();
	}
}
