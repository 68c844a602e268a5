/*
 * Result page that, with the same buttons, reads either as a payment success or, when "istixian"
 * is true, as a withdrawal success. The flag set in onCreate picks the title, tip and record-link
 * texts in findView. PaySuccessRecordListener and PaySuccessCloseListener handle the two buttons.
 */
package talmero.shop.activity;

import android.os.Bundle;
import android.widget.TextView;

import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

/**
 * 付款成功页; extra "istixian" 为 true 时显示提现成功
 */
public class PaySuccessActivity extends BaseActivity {
	public boolean tixian;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before doInActivity, because findView already needs it to pick the texts.
		tixian = getIntent().getBooleanExtra("istixian", false);
		getTemplate().doInActivity(this, R.layout.paysuccessactivity);
	}

	@Override
	public void findView() {
		super.findView();
		((TextView) findViewById(R.id.top_text)).setText(tixian ? R.string.paysuccess_tixian_title : R.string.paysuccess_title);
		((TextView) findViewById(R.id.paysuccess_tip_tv)).setText(tixian ? R.string.paysuccess_tixian_tip : R.string.paysuccess_tip);
		TextView record = (TextView) findViewById(R.id.record_tv);
		record.setText(tixian ? R.string.paysuccess_tixian_record : R.string.paysuccess_record);
		// The record link is built from this activity, so the listener can read the tixian flag.
		record.setOnClickListener(new PaySuccessRecordListener(this));
		findViewById(R.id.close_btn).setOnClickListener(new PaySuccessCloseListener(this));
	}
}
