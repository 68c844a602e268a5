/*
 * Screen for binding an Alipay account and its real name. findView, initListener and initData fill
 * the fields that the listeners, watchers and BindAlipayThread work from. activateBt keeps the
 * bind button enabled only while both fields hold non-blank text. bindAlipay locks that button,
 * shows a progress dialog and starts the bind thread. mHandler is created in onCreate before the
 * layout is set up, so it exists before any listener can start a thread.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import talmero.baobaowd.data.User;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.GobalConstants;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

/**
 * 绑定支付宝：the Alipay account (a phone number or an e-mail) and its real name; next comes the
 * cash-out.
 */
public class BindAlipayActivity extends BaseActivity {

	EditText mAlipayEt;
	EditText mNameEt;
	String mAccount;
	String mAccountName;
	String mCode;
	String courseUrl;
	Button mBindBt;
	TextView mCourseTv;
	User mUser;
	Handler mHandler;
	Dialog mProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mHandler = new BindAlipayHandler(this);
		getTemplate().doInActivity(this, R.layout.bindalipayactivity);
	}

	@Override
	public void findView() {
		mAlipayEt = (EditText) findViewById(R.id.alipay_et);
		mNameEt = (EditText) findViewById(R.id.name_et);
		mBindBt = (Button) findViewById(R.id.bind_bt);
		mCourseTv = (TextView) findViewById(R.id.course_tv);
	}

	@Override
	public void initListener() {
		findViewById(R.id.activityback_bt).setOnClickListener(new BindAlipayBackListener(this));
		BindAlipayClickListener clickListener = new BindAlipayClickListener(this);
		mBindBt.setOnClickListener(clickListener);
		mCourseTv.setOnClickListener(clickListener);
		mAlipayEt.addTextChangedListener(new AlipayTextWatcher(this, (byte) 0));
		mNameEt.addTextChangedListener(new AlipayTextWatcher(this, (byte) 0));
	}

	@Override
	public void initData() {
		mUser = UserHelper.getUser();
		courseUrl = GobalConstants.URL.YOYOBASE + GobalConstants.URL.JIFENBAOHOWTOUSE;
		// Running the check once here makes the button start disabled while both fields are still
		// empty.
		activateBt();
	}

	BindAlipayActivity getThis() {
		return this;
	}

	/**
	 * The bind button works once the account and the name are filled in.
	 */
	final void activateBt() {
		// trim() makes whitespace count as empty. For example, an account of "   " with a name of
		// "Li" leaves the button disabled.
		mBindBt.setEnabled(mAlipayEt.getText().toString().trim().length() > 0
				&& mNameEt.getText().toString().trim().length() > 0);
	}

	final void bindAlipay(BindAlipayActivity activity) {
		// Disabling the button before the thread starts stops a second tap from starting a second
		// bind while the first one runs.
		mBindBt.setEnabled(false);
		mBindBt.setSelected(true);
		mProgressDialog = DialogHelper.showProgressDialog(this, getString(R.string.loading_hint));
		// The thread gets the application context along with the activity, so it has a context
		// that does not belong to this screen.
		new BindAlipayThread(activity, getApplicationContext()).start();
	}
}
