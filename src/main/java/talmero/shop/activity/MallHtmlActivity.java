/*
 * Shows a rebate mall page in a WebView with JavaScript on, titled with the mall's name when one
 * is passed. initData loads the url and may show the mall's tips once in a dialog answered through
 * MallHtmlDialogCallback. The back key walks back through the page history before closing the
 * screen; the top back button closes it at once.
 */
package talmero.shop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import talmero.baobaowd.entity.MallInfo;
import talmero.baobaowd.util.ToastHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

/**
 * 返利商城的网页(extras "url" 和 "mallInfo"); 商城有提示且还没读过时先弹出提示
 */
public class MallHtmlActivity extends BaseActivity implements View.OnClickListener {
	String mUrl;
	MallInfo mMallInfo;
	private WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mUrl = getIntent().getStringExtra("url");
		// mallInfo may be missing; each use checks it for null first.
		mMallInfo = (MallInfo) getIntent().getSerializableExtra("mallInfo");
		getTemplate().doInActivity(this, R.layout.mallhtmlactivity);
	}

	@Override
	public void findView() {
		super.findView();
		mWebView = (WebView) findViewById(R.id.webview);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setWebViewClient(new MallHtmlWebViewClient(this));
		findViewById(R.id.back_btn).setOnClickListener(this);
		if (mMallInfo != null) {
			((TextView) findViewById(R.id.top_text)).setText(mMallInfo.getName());
		}
	}

	@Override
	public void initData() {
		super.initData();
		// An empty or missing url leaves the WebView blank.
		if (!TextUtils.isEmpty(mUrl)) {
			mWebView.loadUrl(mUrl);
		}
		// 取消("不再提示")记下已读, 下次不再弹出
		if (mMallInfo != null && mMallInfo.getHaveRead() == 0 && !TextUtils.isEmpty(mMallInfo.getTips())) {
			ToastHelper.showCommonDialog(this, mMallInfo.getName(), mMallInfo.getTips(),
					getString(R.string.mall_tip_no_more), getString(R.string.mall_tip_ok), new MallHtmlDialogCallback(this));
		}
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// For example, after following two links inside the mall, the first two back presses go
		// back a page each and the third closes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
