/*
 * Shows a web page in a WebView with a title bar, a back button and a share menu. findView reads
 * the url, source, titles, share image and an optional CateItem from the intent. When no url extra
 * is given, it takes the url from the intent through LinkHelper and uses fixed link titles
 * instead. The back key goes through back(), which walks WebView history before it finishes. Share
 * choices come back from ShareMenuPopup through handleShareOnClick as numeric types. The static
 * isShareTv flag and the static click listener are shared by every instance.
 */
package talmero.shop.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ta.utdid2.android.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.defineview.ShareMenuPopup;
import talmero.baobaowd.defineview.ShareMenuPopup.ShareMenuPopupClickCallback;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.link.LinkHelper;
import talmero.baobaowd.sinaweibo.SinaWeiboHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.UUID;

public class HtmlActivity extends BaseActivity implements OnClickListener, ShareMenuPopupClickCallback {
	private Button mActivityBackBt;
	private WebView mWebView;
	private String url;
	private String mFrom;
	private TextView mShareTv;
	String mTopTitle;
	TextView mTopTv;
	private String mShareTitle;
	/**
	 * A random UUID query is appended, so each instance gets a distinct default image URL. A
	 * non-empty "shareImageUrl" extra replaces it.
	 */
	private String mShareImageUrl = "http://img.shop.example/icon/app_logo.png?" + UUID.randomUUID().toString();
	private String pageName = "H5页面";
	
	private ShareMenuPopup mSharePop;
	/**
	 * Static and read only in findView, so a change affects only pages opened afterwards and stays
	 * in force until it is set again.
	 */
	private static boolean isShareTv = true;
	
	public static void setShareTv(boolean isShowShareTv) {
		isShareTv = isShowShareTv;
	}
	
	
	@Override
	public void findView() {
		super.findView();
		mTopTv = (TextView)findViewById(R.id.top_text);
		mWebView = (WebView) findViewById(R.id.base_fragment_wv);
		mShareTv = (TextView)findViewById(R.id.base_fragmentactivity_title_tv1);
		mShareTv.setOnClickListener(new HtmlShareClickListener(this));
		mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		// 设置UA
		WebSettings webSettings = mWebView.getSettings();
		// The app's version name and version code are appended to the WebView's own user agent.
		webSettings.setUserAgentString( webSettings.getUserAgentString()+" shopapp/" + BaoBaoWDApplication.versionName + " " + BaoBaoWDApplication.versionCode + " (shopapp-android)");
		mWebView.requestFocus();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		mWebView.setWebChromeClient(new WebChromeClient(){
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
					// A non-empty title from the intent always wins; otherwise the page's own
					// title is shown.
					mTopTv.setText(StringUtils.isEmpty( mTopTitle ) ? title : mTopTitle );
			}
		});
		mWebView.setWebViewClient(new HtmlWebViewClient(this));
		// Passing true also clears the WebView's disk cache before the page loads.
		mWebView.clearCache(true);
		mActivityBackBt = (Button) findViewById(R.id.back_btn);
		mActivityBackBt.setOnClickListener(new HtmlBackClickListener(this));
		if(getIntent() != null){
			url = getIntent().getStringExtra("url");
			mFrom = getIntent().getStringExtra("from");
			mTopTitle = getIntent().getStringExtra("topTitle");
			// Normalized to "" so the later isEmpty checks and setText never see null.
			mTopTitle = StringUtils.isEmpty( mTopTitle ) ? "" : mTopTitle;
			CateItem mCateItem = (CateItem) getIntent().getSerializableExtra("CateItem");//传过来的对象
			if (mCateItem != null) {//如果非空，把他存到tag中
				// The item is kept as the WebView's tag so it stays with that view.
				mWebView.setTag(mCateItem);
			}
			String temp = getIntent().getStringExtra("shareImageUrl");
			if(!TextUtils.isEmpty( temp )){
				mShareImageUrl = temp;
			}
			if(!TextUtils.isEmpty( url )){
				mShareTitle = getIntent().getStringExtra("title");
			}else{
				// With no url extra, the url is taken from the intent's data, and both titles are
				// replaced by link-specific strings, overriding any topTitle extra.
				url = LinkHelper.extractUidFromUri(getIntent());
				mShareTitle = getString(R.string.html_link_share_title);
				mTopTitle = getString(R.string.html_link_title);
			}
			mWebView.loadUrl(url);
			if (isShareTv) {
				mShareTv.setVisibility(View.VISIBLE);
			}else {
				mShareTv.setVisibility(View.GONE);
			}
		}
		// Set right away; onReceivedTitle may later replace it with the page title when mTopTitle
		// is empty.
		mTopTv.setText(StringUtils.isEmpty( mTopTitle ) ? "" : mTopTitle);
		mTopTv.setSelected(true);
	}

	static OnHtmlClickListener mHtmlClickListener;
	
	public static void setHtmlClickListener(OnHtmlClickListener listener) {
		mHtmlClickListener = listener;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is always consumed, even when back() ends up finishing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	} 
	
	/**
	 * 根据url请求数据
	 * @param url
	 */
	final void getCateItem(String url){
		ShopHttpHelper.getDeatilCateItem(getThis(),url,true,new HtmlCateItemCallback(this));
	}
	
	final void back(){
		// Page history comes first; only when there is none does the activity finish, opening
		// MainActivity beforehand if it was started from "JudgeActivity".
		if(mWebView.canGoBack()){
			mWebView.goBack();
			return;
		}else{
			if(!TextUtils.isEmpty(mFrom)){
				if(mFrom.equals("JudgeActivity")){
					startActivity(MainActivity.class);
				}
			}
			finish();
			return;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set through the base template rather than with setContentView.
		getTemplate().doInActivity(this, R.layout.baobao);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Ends the analytics page timing that onResume starts under the same pageName.
		MobclickAgent.onPageEnd(pageName );
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(pageName) ;
	}
	
	
	//----------------------分享部分开始-------------------------------------------
	final void handleOnShareOnClick() {
		// The popup is built once on first use and reused after that.
		if (null == mSharePop) {
			mSharePop = new ShareMenuPopup(this, mWebView);
			mSharePop.setShareListener(this);
		}
		int loginType = LightDBHelper.getLoginType(this);
		// A login type of 2 is treated as a QQ login when showing the menu.
		boolean isQQLogin = loginType == 2;
		mSharePop.show(isQQLogin, false);
	}
	
	@Override
	public void handleShareOnClick(Object... param) {
		// param[0] must be an Integer type code. Codes 2 to 7 pick a share target, and any other
		// value does nothing.
		int type = (Integer)param[0];
		if(type == 2){//QQ好友
			// A null share title falls back to the share_title string.
			bshareToQQFriend(getString(R.string.share_title),(mShareTitle == null ? getString(R.string.share_title) : mShareTitle),url,mShareImageUrl);
		}else if(type == 3){//QQ空间
			bshareToQQSpace(getString(R.string.share_title),(mShareTitle == null ? getString(R.string.share_title) : mShareTitle),url,mShareImageUrl);
		}else if(type == 4){//新浪微博
			SinaWeiboHelper.share(getThis(),mShareTitle,url);
		}else if(type == 5){//微信 
			bshareWeixin(getString(R.string.share_title),(mShareTitle == null ? getString(R.string.share_title) : mShareTitle),url,false);
		}else if(type == 6){//朋友圈
			bshareWeixin(getString(R.string.share_title),(mShareTitle == null ? getString(R.string.share_title) : mShareTitle),url,true);
		}else if(type == 7){//复制链接
			ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE); 
			String content = (mShareTitle == null ? getString(R.string.share_title) : mShareTitle);
			cm.setText(content + url);
			Toast.makeText(getThis(), getString(R.string.link_copied), Toast.LENGTH_SHORT).show();
		}
	}
	
	
	@Override
	public void handleFavorOnClick() {
		
	}
	
	
	
	final HtmlActivity getThis(){
		return this;
	}
	
	//----------------------分享部分结束-------------------------------------------
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.share_iv:
			handleOnShareOnClick();
			break;
		default:
			break;
		}
	}

	@Override
	public void handleSwitchPageOnClick() {		
	}
	
	@Override
	public void initListener() {
		super.initListener();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public interface OnHtmlClickListener {
		void onClick(WebView webView,String from);
	}

}
