/*
 * Phone or e-mail login form. PhoneLoginSubmitListener collects the input and calls bbLoginThread.
 * The answer comes back through PhoneLoginHandler into handLoginResult. That method stores the
 * user through LoginRegisterActivity.saveLoginUser, remembers the login type and closes all pushed
 * login screens.
 */
package talmero.shop.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.util.ActivityManager;
import talmero.baobaowd.util.GobalConstants;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.application.BaoBaoWDApplication;

/**
 * 手机号/邮箱登录
 */
public class PhoneLoginActivity extends BaseActivity {

	EditText mPhoneNumEt;
	EditText mPwEt;
	Handler mHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pushed so popAllActivity after login also clears this screen.
		ActivityManager.pushActivity(this);
		mHandler = new PhoneLoginHandler(this);
		getTemplate().doInActivity(this, R.layout.phoneloginactivity);
	}

	@Override
	public void findView() {
		mPhoneNumEt = (EditText) findViewById(R.id.phonenum_et);
		mPwEt = (EditText) findViewById(R.id.pw_et);
	}

	@Override
	public void initListener() {
		findViewById(R.id.activityback_bt).setOnClickListener(new PhoneLoginCloseListener(this));
		findViewById(R.id.login_bt).setOnClickListener(new PhoneLoginSubmitListener(this));
		findViewById(R.id.forgetpw_tv).setOnClickListener(new PhoneLoginForgetListener(this));
	}

	final void bbLoginThread(String account, String password) {
		// The device id comes from the application object.
		new PhoneLoginThread(this, account, password, BaoBaoWDApplication.deviceId).start();
	}

	final void handLoginResult(ResultDTO result) {
		// saveLoginUser shows the success or failure toast itself. The login type is saved as
		// PHONE only when it returns true.
		if (LoginRegisterActivity.saveLoginUser(this, result)) {
			LightDBHelper.setLoginType(this, GobalConstants.LoginType.PHONE);
			ActivityManager.popAllActivity();
			finish();
		}
	}
}
