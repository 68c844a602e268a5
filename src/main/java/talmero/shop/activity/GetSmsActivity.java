/*
 * Shows a phone number entry screen and hands the typed number on when the OK button is pressed.
 * The intent extra "phoneNumber" prefills the field, and "phoneOperate" equal to "phoneChangePw"
 * switches the title. A click starts GetSMS, which passes the text to
 * SetPasswordActivity.saveInStore, calls UserHelper.setIsRegister(false) and finishes the
 * activity.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import talmero.baobaowd.util.ActivityManager;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

public class GetSmsActivity extends BaseActivity {

	private Button mActivityBackBt;// 顶部悬浮返回按钮
	EditText mPhoneEt;
	Dialog mProgressDialog;
	private Button mOkBt;// 点击更换手机号
	String mPhoneNumber; 
	String mOperate;
	private TextView titleTv;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.pushActivity(this);
		getTemplate().doInActivity(this, R.layout.phone_info_layout);

		
	}

	@Override
	public void initData() {
		super.initData();
		
		mActivityBackBt = (Button) findViewById(R.id.activity_back_bt);
		mOkBt = (Button) findViewById(R.id.change_phone_ok_bt);
		mPhoneEt = (EditText) findViewById(R.id.phone_et);
		titleTv = (TextView) findViewById(R.id.title_tv);
		
		mActivityBackBt.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
			}});
		
		mOkBt.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				new GetSMS().start();
			}});
		
		mPhoneNumber = getIntent().getStringExtra("phoneNumber");
		mOperate = getIntent().getStringExtra("phoneOperate");
		// The null check comes first because the extra may be absent; any other value keeps the
		// layout's own title.
		if (mOperate != null && mOperate.equals("phoneChangePw")) {
			titleTv.setText(getString(R.string.change_phone_number_title));
		} 
		
		if (!TextUtils.isEmpty(mPhoneNumber)) {
			mPhoneEt.setText(mPhoneNumber);
			// Puts the cursor after the last digit, so an 11-digit number leaves it at position
			// 11.
			mPhoneEt.setSelection(mPhoneNumber.length());
		}
	}

	class GetSMS extends Thread {
		/**
		 * The field initializer runs when GetSMS is constructed inside the click handler, so the
		 * text is read on the UI thread before start() is called.
		 */
		private final String mPhoneText = mPhoneEt.getText().toString();

		@Override
		public void run() {
			SetPasswordActivity.saveInStore(mPhoneText);
			UserHelper.setIsRegister(false);
			finish();
		}
	}
}
