/*
 * Shows a hint screen. findView attaches listener objects to the OK image, the back button and a
 * link text, each given this activity, and onCreate passes the layout to the template.
 */
package talmero.shop.activity;

import android.os.Bundle;

import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

/**
 * 说明界面
 * 
 *
 */
public class SflHintActivity extends BaseActivity {

	@Override
	public void findView() {
		super.findView();
		findViewById(R.id.img_ok).setOnClickListener(new SflHintScanClickListener(this));
		findViewById(R.id.bt_back).setOnClickListener(new SflHintCloseListener(this));
		findViewById(R.id.tv_btn_link).setOnClickListener(new SflHintHtmlListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.activity_sfl_hint);
	}
	
}
