/*
 * Login and register hub. Its buttons open phone register or phone login, or start a Taobao, QQ or
 * Weibo sign-in through their listeners. Third-party answers come back through mHandler,
 * onActivityResult for Weibo SSO, and the *LoginThread helpers started here. A login then ends in
 * handLoginResult. saveLoginUser is static so the phone login and register screens store a user
 * the same way. The activity is pushed onto ActivityManager like those screens, so one successful
 * login can pop them all.
 */
package talmero.shop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.sdk.android.session.model.Session;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import talmero.baobaowd.data.User;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.util.ActivityManager;
import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.GobalConstants;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.xiaomipush.RegisterPushHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

/**
 * 登录注册：phone register, phone or e-mail login, and Taobao, QQ and Weibo login.
 */
public class LoginRegisterActivity extends BaseActivity {

	/** opened from the welcome panel: closing slides it out */
	public static boolean mIsFromWelcome;

	Handler mHandler;
	Dialog mProgressDialog;
	/**
	 * Null until a Weibo SSO login sets it; onActivityResult forwards results only while it is
	 * set.
	 */
	com.sina.weibo.sdk.a.a.a mSsoHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pushed so that popAllActivity after a successful login clears this screen together with
		// the phone screens pushed the same way.
		ActivityManager.pushActivity(this);
		mHandler = new LoginRegisterHandler(this);
		getTemplate().doInActivity(this, R.layout.loginregisteractivity);
	}

	@Override
	public void initListener() {
		findViewById(R.id.activityback_bt).setOnClickListener(new LoginCloseClickListener(this));
		findViewById(R.id.phoneregist_bt).setOnClickListener(new RegisterClickListener(this));
		findViewById(R.id.phonelogin_bt).setOnClickListener(new PhoneLoginClickListener(this));
		findViewById(R.id.taobaologin_layout).setOnClickListener(new TaobaoLoginClickListener(this));
		findViewById(R.id.qqlogin_layout).setOnClickListener(new QQLoginClickListener(this));
		findViewById(R.id.weibologin_layout).setOnClickListener(new SinaLoginClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (mSsoHandler != null) {
			mSsoHandler.a(requestCode, resultCode, data);
		}
	}

	final void cancelProgressDialog(Dialog dialog) {
		DialogHelper.cancelProgressDialog(dialog);
	}

	final void sinaWeiboLoginThread(String userJson, String deviceId) {
		new SinaWeiboLoginThread(this, userJson, deviceId).start();
	}

	final void qqLoginThread(String openid, String userInfoJson, String deviceId) {
		new QQLoginThread(this, openid, userInfoJson, deviceId).start();
	}

	final void taeLoginThread(Session session, String deviceId) {
		new TaobaoLoginThread(this, session).start();
	}

	/**
	 * Asks QQ for the signed-in user's profile: handler 6 with the JSON, or 7.
	 */
	final void onClickUserInfo() {
		// A dialog that is already showing is kept instead of stacking a second one.
		if (mProgressDialog == null || !mProgressDialog.isShowing()) {
			mProgressDialog = DialogHelper.showProgressDialog(this, getString(R.string.login_progress));
		}
		new UserInfo(this, mTencent.c()).getUserInfo(new IUiListener() {
			@Override
			public void onComplete(Object response) {
				// Success sends what 6 with the raw response as obj. Error and cancel both send
				// what 7, so the handler sees them the same way.
				mHandler.sendMessage(mHandler.obtainMessage(6, response));
			}

			@Override
			public void onError(UiError e) {
				mHandler.sendEmptyMessage(7);
			}

			@Override
			public void onCancel() {
				mHandler.sendEmptyMessage(7);
			}
		});
	}

	final void handLoginResult(ResultDTO result) {
		// The dialog is closed first, whatever the outcome.
		cancelProgressDialog(mProgressDialog);
		if (saveLoginUser(this, result)) {
			// Only on success: the pushed login screens are popped, then this one finishes. On
			// failure the screen stays open so the user can retry.
			ActivityManager.popAllActivity();
			finish();
		}
	}

	/**
	 * Stores the user of a login (or register) answer as the logged-in user, moves the push
	 * account from the guest to it and tells the app. Shows the server's message or a failure
	 * toast and returns false otherwise.
	 */
	static boolean saveLoginUser(Activity activity, ResultDTO result) {
		// Success is only the code string "0". For example, code "1" with errorMsg "wrong
		// password" toasts that message, while a null result or an empty message toasts
		// login_failed.
		if (result == null || !"0".equals(result.getCode())) {
			String msg = result != null && result.getErrorMsg() != null && result.getErrorMsg().length() > 0
					? result.getErrorMsg() : activity.getString(R.string.login_failed);
			Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
			return false;
		}
		// A payload that does not parse, or has no uid, also counts as failed.
		User user = GsonHelper.gsonToObj(result.getResult(), User.class);
		if (user == null || user.getUid() == null) {
			Toast.makeText(activity, activity.getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
			return false;
		}
		// The stored user is marked as not a guest and as self before it replaces the current
		// user.
		user.setIsGuest((byte) 0);
		user.setIsSelf((byte) 1);
		User guest = UserHelper.getGuestUser(activity);
		// The guest's push account is unbound before the new user's is bound. Both use the same
		// "dy2_" prefix plus the uid.
		if (guest != null) {
			TaeSdkUtil.unbindAccount(activity, "dy2_" + guest.getUid());
		}
		UserHelper.setUser(user);
		TaeSdkUtil.bindAccount(activity, "dy2_" + user.getUid());
		RegisterPushHelper.registerAliasAndTopics(activity, user);
		Toast.makeText(activity, activity.getString(R.string.login_success), Toast.LENGTH_SHORT).show();
		// CHANGEUSER tells the main screens that the logged-in user changed.
		BroadCastHelper.sendRefreshMainBroadcast(activity, GobalConstants.RefreshType.CHANGEUSER);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The flag is static, so it is reset here to keep a later open, not from the welcome
		// panel, from sliding out.
		mIsFromWelcome = false;
	}
}
