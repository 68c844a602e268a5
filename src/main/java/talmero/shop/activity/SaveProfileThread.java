/*
 * Saves profile fields to the server off the UI thread. It uploads the avatar only if that save
 * succeeded and a local avatar path is set, then posts SaveProfileResultRunnable with both
 * results.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.UserAvatarSet;
import talmero.baobaowd.serverinterface.UserSet;

final class SaveProfileThread extends Thread {
	final StatusActivity activity;
	
	private Handler handler = new Handler();

	byte gender = 0;
	/**
	 * Not a constructor parameter, so it is sent as 0 unless assigned before start().
	 */
	byte babyGender = 0;
	String babyBirthday;
	String nickname;
	String city;
	ResultDTO saveResult;
	ResultDTO avatarResult;

	public SaveProfileThread(StatusActivity activity, byte gender, String babyBirthday, String nickname, String city) {
		super();
		this.activity = activity;
		this.gender = gender;
		this.babyBirthday = babyBirthday;
		this.nickname = nickname;
		this.city = city;
		
		// Disabled here so the user cannot start a second save; SaveProfileResultRunnable enables
		// it again.
		activity.mSaveBt.setEnabled(false);

	}

	@Override
	public final void run() {
		saveResult = new UserSet(activity.mUser.getUid(),
				activity.mUser.getToken(), gender, babyGender, babyBirthday,
				nickname, city).postConnect();
		
		if (saveResult != null
				&& saveResult.getCode().equals("0")) {
			// avatarResult stays null when no upload happens, which the result runnable treats as
			// no image change.
			if (activity.mAvatarLocalPath != null) {
				avatarResult = new UserAvatarSet(activity.mUser.getUid(), activity.mUser.getToken(), activity.mAvatarLocalPath).postConnect();
			}
		}
		
		handler.post(new SaveProfileResultRunnable(this));
	}
}
