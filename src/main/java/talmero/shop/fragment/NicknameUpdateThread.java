/*
 * Sends a nickname change to the server on a background thread and posts a
 * NicknameUpdateResultRunnable with the response. The constructor creates the Handler on the
 * calling thread's Looper and opens the progress dialog, so construct it on the UI thread.
 */
package talmero.shop.fragment;

import android.os.Handler;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.UserSet;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

final class NicknameUpdateThread extends Thread {
	
	final PersonCenterFragment fragment;
	private Handler handler;
	/**
	 * Read later by the result runnable to update the local user.
	 */
	String nickname;
	ResultDTO result;

	/**
	 * 设置更新用户昵称线程构造函数
	 * @param fragment
	 * @param nickname
	 */
	public NicknameUpdateThread(PersonCenterFragment fragment, String nickname) {
		this.fragment = fragment;
		handler = new Handler();
		this.nickname = nickname;
		fragment.mProgressDialog = DialogHelper.showProgressDialog(fragment.getActivity(), fragment.getString(R.string.saving_progress));
	}
	
	@Override
	public final void run() {
		// Only the nickname argument carries a value; the other arguments are fixed zeros and
		// empty strings.
		result = new UserSet(fragment.mUser.getUid(), fragment.mUser.getToken(), (byte)0, (byte)0, "", nickname, "").postConnect();
		handler.post(new NicknameUpdateResultRunnable(this));
	}
	
}
