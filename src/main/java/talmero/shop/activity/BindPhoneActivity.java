/*
 * Screen for binding a cash-out phone number. The user first asks for a code with the get-code
 * button, then binds the number with the code. findView, initListener and initData set up the
 * fields shared with the listeners and the two worker threads. activateBt enables bind only while
 * both fields are non-blank. bindPhoneSendCode and bindPhone each disable their button, show a
 * progress dialog and start a thread. mHandler is a BindPhoneHandler tied to this activity and is
 * created before the layout is set up.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import talmero.baobaowd.data.User;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

/**
 * 绑定提现手机：send a code to the phone, then bind it; next comes the Alipay account.
 */
public class BindPhoneActivity extends BaseActivity {

	String mPhone;
	String mCode;
	EditText mPhoneNumEt;
	EditText mCodeEt;
	Button mGetCodeBt;
	Button mBindBt;
	User mUser;
	Handler mHandler;
	Dialog mProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mHandler = new BindPhoneHandler(this);
		getTemplate().doInActivity(this, R.layout.bindphoneactivity);
	}

	@Override
	public void findView() {
		mPhoneNumEt = (EditText) findViewById(R.id.phonenum_et);
		mCodeEt = (EditText) findViewById(R.id.code_et);
		mGetCodeBt = (Button) findViewById(R.id.getcode_bt);
		mBindBt = (Button) findViewById(R.id.bind_bt);
	}

	@Override
	public void initListener() {
		findViewById(R.id.activityback_bt).setOnClickListener(new BindPhoneCloseListener(this));
		mGetCodeBt.setOnClickListener(new BindPhoneSendCodeListener(this));
		mBindBt.setOnClickListener(new BindPhoneClickListener(this));
		// One watcher serves both fields, so an edit in either one re-runs the same enable check.
		BindPhoneTextWatcher watcher = new BindPhoneTextWatcher(this);
		mPhoneNumEt.addTextChangedListener(watcher);
		mCodeEt.addTextChangedListener(watcher);
	}

	@Override
	public void initData() {
		mUser = UserHelper.getUser();
		activateBt();
	}

	/**
	 * The bind button works once a phone number and a code are filled in.
	 */
	final void activateBt() {
		// trim() makes whitespace-only input count as empty. For example, phone "13800000000" with
		// code " " keeps bind disabled.
		boolean filled = mPhoneNumEt.getText().toString().trim().length() > 0
				&& mCodeEt.getText().toString().trim().length() > 0;
		mBindBt.setEnabled(filled);
	}

	final void bindPhoneSendCode(BindPhoneActivity activity) {
		// The get-code button stays disabled while the send request runs, which blocks repeated
		// code requests.
		mGetCodeBt.setEnabled(false);
		mProgressDialog = DialogHelper.showProgressDialog(this, getString(R.string.loading_hint));
		new SendBindCodeThread(activity, getApplicationContext()).start();
	}

	final void bindPhone(BindPhoneActivity activity) {
		// The number is taken from the field at the moment of the tap, so later edits do not
		// change mPhone while the bind runs.
		mPhone = mPhoneNumEt.getText().toString().trim();
		mBindBt.setEnabled(false);
		mBindBt.setSelected(true);
		mProgressDialog = DialogHelper.showProgressDialog(this, getString(R.string.loading_hint));
		new BindPhoneThread(activity, getApplicationContext()).start();
	}
}
