/*
 * Shows the invite-friends web page and shares the app's invite link. findView first tries share
 * URLs stored locally under two keys. If both have values, it loads the invite page and shows the
 * invite button. Otherwise it hides the button and, when the device is online, fetches the URLs
 * through UserShareUrlHelper with InviteFriendShareUrlCallback. Share choices from ShareMenuPopup
 * arrive in handleShareOnClick and use the title, content, link and icon of mUserShareUrl. The
 * back key walks WebView history before default handling.
 */
package talmero.shop.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import talmero.baobaowd.data.UserShareUrl;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.defineview.ShareMenuPopup;
import talmero.baobaowd.defineview.ShareMenuPopup.ShareMenuPopupClickCallback;
import talmero.baobaowd.sinaweibo.SinaWeiboHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.UserShareUrlHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.application.BaoBaoWDApplication;

public class InviteFriendActivity extends BaseActivity implements OnClickListener, ShareMenuPopupClickCallback {
	private Button mActivityBackBt;
	WebView mWebView;
	private UserShareUrl mUrl;
	private UserShareUrl mUserShareUrl;//分享url
	private ShareMenuPopup mSharePop;
	private TextView mTopTv;
	private TextView mInviteTv;
	
	@Override
	public void findView() {
		super.findView();
		mTopTv = (TextView)findViewById(R.id.top_text);
		mWebView = (WebView) findViewById(R.id.base_fragment_wv);
		mInviteTv = (TextView)findViewById(R.id.base_fragmentactivity_title_invite);
		mInviteTv.setOnClickListener(new InviteFriendShareClickListener(this));
		mWebView.requestFocus();
		mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		// 设置UA
		WebSettings webSettings = mWebView.getSettings();
		// Only the app's version name is appended to the WebView's user agent here.
		webSettings.setUserAgentString( webSettings.getUserAgentString()+" shopapp/" + BaoBaoWDApplication.versionName + " (shopapp-android)");
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(false);
		webSettings.setBuiltInZoomControls(true);
		mWebView.setWebViewClient(new InviteFriendWebViewClient(this));
		mWebView.clearCache(true);
		mActivityBackBt = (Button) findViewById(R.id.back_btn);
		mActivityBackBt.setOnClickListener(new InviteFriendBackClickListener(this));
		mTopTv.setText(getString(R.string.invite_friend_title));
		
		// hasLocalShareUrl has side effects: when it returns true, it has already loaded the page
		// and shown the invite button.
		if (!hasLocalShareUrl()) {
			mInviteTv.setVisibility(View.GONE);
			// A status above 0 is treated as connected.
			if(NetworkStatus.getNetWorkStatus(this) > 0){
				UserShareUrlHelper.getShareUrl(this,true, new InviteFriendShareUrlCallback(this));
			}else{
				Toast.makeText(this, getString(R.string.network_unavailable), Toast.LENGTH_SHORT).show();
			}
		}
	}
	/**
	 * 判断是否存在本地
	 */
	final boolean hasLocalShareUrl(){
		UserShareUrl inviteUrl = UserShareUrlHelper.getUserShareUrlByKey(BaoBaoWDApplication.context, "fanliInviteUserList");
		
		UserShareUrl appUrl = UserShareUrlHelper.getUserShareUrlByKey(BaoBaoWDApplication.context, "fanliProfileApp");
		String url = null,domain = null;
		// Missing entries become "", so one isEmpty check covers both a missing entry and an empty
		// value.
		url = inviteUrl == null ? "" : inviteUrl.getUrlValue();
		domain = appUrl == null ? "" : appUrl.getUrlValue();
		// Both values are needed. The "fanliProfileApp" entry becomes the share source
		// mUserShareUrl, and the "fanliInviteUserList" entry is the page loaded in the WebView.
		if(!TextUtils.isEmpty( url ) && !TextUtils.isEmpty(domain)){
			mUserShareUrl = appUrl;
			mUrl = inviteUrl;
			mInviteTv.setVisibility(View.VISIBLE);
			mWebView.loadUrl(mUrl.getUrlValue());
			return true;
		}else{
			return false;
		}
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed only when the page has history; otherwise the default handling
		// runs.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.baobao2);
	}
	
	//----------------------分享部分开始-------------------------------------------
	final void handleOnShareOnClick() {
		// The popup is built once on first use and reused after that.
		if (null == mSharePop) {
			mSharePop = new ShareMenuPopup(this, mWebView);
			mSharePop.setShareListener(this);
		}
		
		int loginType = LightDBHelper.getLoginType(this);
		boolean isQQLogin = loginType == 2 ;
		
		mSharePop.show(isQQLogin,false);
	}
	
	/**
	 * 当有分享时
	 */
	@Override
	public void handleShareOnClick(Object... param) {
		// Relies on mUserShareUrl being non-null; hasLocalShareUrl sets it whenever it makes the
		// invite button visible. Codes 2 to 7 pick a target, and other values do nothing.
		int type = (Integer)param[0];
		if(type == 2){//QQ好友
			bshareToQQFriend(mUserShareUrl.getUrlTitle(),mUserShareUrl.getUrlContent(),mUserShareUrl.getUrlValue(),mUserShareUrl.getUrlIcon());
		}else if(type == 3){//QQ空间
			bshareToQQSpace(mUserShareUrl.getUrlTitle(),mUserShareUrl.getUrlContent(),mUserShareUrl.getUrlValue(),mUserShareUrl.getUrlIcon());
		}else if(type == 4){//新浪微博
			SinaWeiboHelper.share(this,mUserShareUrl.getUrlContent(),mUserShareUrl.getUrlValue());
		}else if(type == 5){//微信 
			bshareWeixin(mUserShareUrl.getUrlTitle(),mUserShareUrl.getUrlContent(),mUserShareUrl.getUrlValue(),false);
		}else if(type == 6){//朋友圈
			bshareWeixin(mUserShareUrl.getUrlTitle(),mUserShareUrl.getUrlContent(),mUserShareUrl.getUrlValue(),true);
		}else if(type == 7){//复制链接
			ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE); 
			// The complete app name is placed directly before the link with no separator.
			String content = getString(R.string.app_name_complete) + mUserShareUrl.getUrlValue();
			cm.setText(content );
			Toast.makeText(this, getString(R.string.invite_link_copied), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 *当被收藏时
	 */
	@Override
	public void handleFavorOnClick() {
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

}
