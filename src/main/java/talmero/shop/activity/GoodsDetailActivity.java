/*
 * Product detail screen. The base template lays out activity_product_details, and the title back
 * button goes to GoodsDetailBackListener. onResume and onPause pass the same fixed label to a_2.a
 * and a_2.b.
 */
package talmero.shop.activity;

import android.os.Bundle;
import android.widget.Button;

import com.umeng.analytics.a_2;

import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

public class GoodsDetailActivity extends BaseActivity {

	private Button mActivityBackBt;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.activity_product_details);
	}

	@Override
	public void onPause() {
		super.onPause();
		a_2.b("商品详情");
	}

	@Override
	public void onResume() {
		super.onResume();
		a_2.a("商品详情");
	}

	@Override
	public void findView() {
		super.findView();
		mActivityBackBt = (Button) findViewById(R.id.title_back);
		// The back listener is attached in findView, after the base class's findView, because
		// initListener here only calls the base.
		mActivityBackBt.setOnClickListener(new GoodsDetailBackListener(this));
	}

	@Override
	public void initListener() {
		super.initListener();
	}
}
