/*
 * Loads the url extra into a WebView with JavaScript enabled and shows the title extra in the top
 * bar. The on-screen back button and the hardware back key both go through back. It steps back
 * through the page history first and closes the screen only when there is no history left.
 */
package talmero.shop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

/**
 * 普通网页(extras "url", "title"), 返回键先在网页内后退
 */
public class WebHtmlActivity extends BaseActivity {
	private WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.webhtmlactivity);
	}

	@Override
	public void findView() {
		super.findView();
		mWebView = (WebView) findViewById(R.id.webview);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setWebViewClient(new WebHtmlViewClient(this));
		findViewById(R.id.back_btn).setOnClickListener(new BackClickListener(this));
		// A missing title is shown as empty text.
		String title = getIntent().getStringExtra("title");
		((TextView) findViewById(R.id.top_text)).setText(title == null ? "" : title);
		String url = getIntent().getStringExtra("url");
		// A missing or empty url leaves the WebView blank.
		if (!TextUtils.isEmpty(url)) {
			mWebView.loadUrl(url);
		}
	}

	final void back() {
		if (mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
