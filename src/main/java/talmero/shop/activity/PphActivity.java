/*
 * Hosts PphFragment alone in content_frame, titled with the pinpaihui string.
 */
package talmero.shop.activity;

import android.os.Bundle;

import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.fragment.PphFragment;

/**
 * 品牌汇: 单独打开的PphFragment(返回按钮在fragment里)
 */
public class PphActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.pphactivity);
	}

	@Override
	public void initData() {
		super.initData();
		// The fragment is added only when the frame is empty, so a recreated activity with a
		// restored fragment does not get a second copy.
		if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.content_frame, new PphFragment(getString(R.string.pinpaihui))).commit();
		}
	}
}
