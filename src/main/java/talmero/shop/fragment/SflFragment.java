/*
 * Shows a fixed web page in a WebView, with a scan button. All setup happens in initComponent;
 * initData, setListener and refreshData do nothing.
 */
package talmero.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import talmero.baobaowd.util.GobalConstants.URL;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

/**
 * 扫码赚
 */
public class SflFragment extends GenericFragment {
	private View mRoot;
	/**
	 * 是否已经初始化数据
	 */
	private boolean mInit;
	/**
	 * 展示内容
	 */
	private WebView mWebView;

	public SflFragment() {
	}

	public SflFragment(String name) {
		super(name);
	}

	@Override
	public View initComponent(LayoutInflater inflater, ViewGroup container,
	                          Bundle savedInstanceState) {
		if (mRoot == null) {
			mRoot = inflater.inflate(R.layout.fragment_sfl, container, false);
		}

		// Detaches the kept root, because a View can have only one parent.
		ViewGroup parent = (ViewGroup) mRoot.getParent();
		if (parent != null) {
			parent.removeView(mRoot);
		}
		// This setup and loadUrl run on every initComponent call, even when the root is reused, so
		// the page reloads each time the view is created.
		mWebView = (WebView) mRoot.findViewById(R.id.wv_menu);
		mWebView.requestFocus();
		mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		WebSettings webset = mWebView.getSettings();
		// Adds the app's version name and code to the default user agent, giving a string of the
		// form "<default> shopapp/<name> <code> (shopapp-android)".
		String ua = webset.getUserAgentString();
		webset.setUserAgentString(ua + " shopapp/"
				+ BaoBaoWDApplication.versionName + " "
				+ BaoBaoWDApplication.versionCode + " (shopapp-android)");
		// JavaScript and pinch zoom are enabled, and SflWebViewClient handles page navigation.
		webset.setJavaScriptEnabled(true);
		webset.setSupportZoom(true);
		webset.setBuiltInZoomControls(true);
		mWebView.setWebViewClient(new SflWebViewClient(this));

		mWebView.loadUrl(URL.YOYOBASE+"/doc/fanligo_qrcode.html");

		mRoot.findViewById(R.id.scan).setOnClickListener(new SflScanClickListener(this));

		return mRoot;
	}

	@Override
	public void initData() {
	}

	@Override
	public void setListener() {

	}

	@Override
	public void refreshData() {
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (!mInit) {
			initData();
			mInit = true;
		}
	}
}
