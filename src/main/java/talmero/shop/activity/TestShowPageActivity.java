/*
 * A screen with a text field and a button. findView wires the button to UrlGoClickListener, which
 * is given this activity, and getThis returns the activity itself.
 */
package talmero.shop.activity;

import android.os.Bundle;
import android.widget.EditText;

import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

/**
 * 测试页: 输入网址后用淘宝页面(TaeSdkUtil.showPage)打开
 */
public class TestShowPageActivity extends BaseActivity {
	EditText et;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.test_show_page_activity);
	}

	@Override
	public void findView() {
		super.findView();
		et = (EditText) findViewById(R.id.test_show_page_activity_et);
		findViewById(R.id.test_show_page_activity_btn).setOnClickListener(new UrlGoClickListener(this));
	}

	final TestShowPageActivity getThis() {
		return this;
	}
}
