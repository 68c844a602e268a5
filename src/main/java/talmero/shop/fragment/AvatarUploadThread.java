/*
 * Uploads the fragment's local avatar file on a background thread and posts an
 * AvatarUploadResultRunnable with the response. The constructor opens the progress dialog and
 * binds the Handler to the calling thread's Looper, so construct it on the UI thread.
 */
package talmero.shop.fragment;

import android.os.Handler;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.UserAvatarSet;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

final class AvatarUploadThread extends Thread {
	
	final PersonCenterFragment fragment;
	private Handler handler;
	ResultDTO result;

	/**
	 * 上传头像线程构造函数
	 * @param fragment
	 */
	public AvatarUploadThread(PersonCenterFragment fragment) {
		this.fragment = fragment;
		handler = new Handler();
		fragment.mProgressDialog = DialogHelper.showProgressDialog(fragment.getActivity(), fragment.getString(R.string.saving_progress));
	}
	
	@Override
	public final void run() {
		// result is set before the post, so the runnable reads the filled response.
		result = new UserAvatarSet(fragment.mUser.getUid(), fragment.mUser.getToken(), fragment.mAvatarLocalPath).postConnect();
		handler.post(new AvatarUploadResultRunnable(this));
	}
	
}
