/*
 * Phone registration form, also used to set a new password when mOperate asks for it.
 * PhoneRegisteGetCodeListener leads to sendCode, which starts SendCodeThread.
 * PhoneRegisteSubmitListener leads to phoneRegiste, which starts PhoneRegisteThread.
 * PhoneRegisteHandler brings the answer to handRegisteResult. There the answer is stored as the
 * logged-in user through LoginRegisterActivity.saveLoginUser, and all pushed login screens are
 * closed.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.util.ActivityManager;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.GobalConstants;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

/**
 * 手机注册; with the extra phoneOperate "phoneChangePwForget" or "phoneChangePw" the same form
 * sets a new password.
 */
public class PhoneRegisteActivity extends BaseActivity {

	EditText mPhoneNumEt;
	EditText mPwEt;
	EditText mAuthCodeEt;
	Button mGetCodeBt;
	Handler mHandler;
	Dialog mProgressDialog;
	/**
	 * Null for a plain registration; it is then treated as register.
	 */
	String mOperate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.pushActivity(this);
		mHandler = new PhoneRegisteHandler(this);
		mOperate = getIntent().getStringExtra("phoneOperate");
		getTemplate().doInActivity(this, R.layout.phoneregisteactivity);
	}

	@Override
	public void findView() {
		mPhoneNumEt = (EditText) findViewById(R.id.phonenum_et);
		mPwEt = (EditText) findViewById(R.id.pw_et);
		mAuthCodeEt = (EditText) findViewById(R.id.authcode_et);
		mGetCodeBt = (Button) findViewById(R.id.getcode_bt);
	}

	@Override
	public void initListener() {
		findViewById(R.id.activityback_bt).setOnClickListener(new PhoneRegisteCloseListener(this));
		mGetCodeBt.setOnClickListener(new PhoneRegisteGetCodeListener(this));
		findViewById(R.id.sure_bt).setOnClickListener(new PhoneRegisteSubmitListener(this));
	}

	@Override
	public void initData() {
		// Only the title changes for a password change; the fields are the same.
		if (isChangePw()) {
			((TextView) findViewById(R.id.title_tv)).setText(R.string.reset_password);
		}
	}

	private boolean isChangePw() {
		// Exactly these two values count as a password change; null or any other value means
		// register.
		return "phoneChangePwForget".equals(mOperate) || "phoneChangePw".equals(mOperate);
	}

	final void sendCode(PhoneRegisteActivity activity) {
		// The button is locked before the request, so taps cannot send several codes at once.
		mGetCodeBt.setEnabled(false);
		mProgressDialog = DialogHelper.showProgressDialog(this, getString(R.string.loading_hint));
		new SendCodeThread(activity).start();
	}

	final void phoneRegiste(PhoneRegisteActivity activity) {
		mProgressDialog = DialogHelper.showProgressDialog(this, getString(R.string.loading_hint));
		new PhoneRegisteThread(activity).start();
	}

	/**
	 * Registering (or a new password) logs the phone user in.
	 */
	final void handRegisteResult(ResultDTO result) {
		DialogHelper.cancelProgressDialog(mProgressDialog);
		// Both register and password change end in a login of the returned user. On failure the
		// form stays open.
		if (LoginRegisterActivity.saveLoginUser(this, result)) {
			LightDBHelper.setLoginType(this, GobalConstants.LoginType.PHONE);
			if (isChangePw()) {
				// Shown in addition to the login_success toast that saveLoginUser already gave.
				Toast.makeText(this, getString(R.string.change_pw_success), Toast.LENGTH_SHORT).show();
			}
			ActivityManager.popAllActivity();
			finish();
		}
	}
}
