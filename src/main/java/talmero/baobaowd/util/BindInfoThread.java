/*
 * Fetches the current user's bind info off the main thread, showing a non-cancellable loading
 * dialog from construction onward, then posts BindInfoResultRunnable to read the result field.
 */
package talmero.baobaowd.util;

import android.os.Handler;

import talmero.baobaowd.data.User;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetUserBindInfo;
import talmero.shop.R;

/**获取用户绑定信息线程*/
final class BindInfoThread extends Thread {
	final BindHelper helper;
	private Handler handler;
	ResultDTO result;

	public BindInfoThread(BindHelper helper) {
		super();
		// The Handler binds to the constructing thread's looper, so that thread needs a looper,
		// such as the main thread, for the result to run there.
		this.handler = new Handler();
		this.helper = helper;

		this.helper. mProgressDialog = DialogHelper.showDetailLoadingDialog(helper.mContext, helper.mContext.getString(
				R.string.informaion_gain), new BindCancelCallBack(this));
		this.helper.mProgressDialog.setCanceledOnTouchOutside(false);
		this.helper.mProgressDialog.setCancelable(false);
	}

	@Override
	public void run() {

		// 获取用户信息
		User user = UserHelper.getUser();
		// 根据uid和token获取该用户的绑定信息
		result = new GetUserBindInfo(user.getUid(), user.getToken()).getConnect();
		handler.post(new BindInfoResultRunnable(this));
	}
}
