/*
 * Abstract base for fragment activities that adds WeChat and QQ sharing and QQ login state, and
 * fixes a setup order for subclasses. onCreate calls initComponent, setListener and then initData.
 * The static mTencent is shared by every subclass instance and is created once by initTencent. The
 * QQ share methods call it without a null check, so initTencent has to run before them. The access
 * token, expiry and openid stored through QQPreferenceUtil are read by initTencent and
 * setAppIdToken and reset by tencentLogout.
 */
package talmero.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.sdk.openapi.e;
import com.tencent.mm.sdk.openapi.o;
import com.tencent.tauth.c;
import com.umeng.analytics.a_2;

import talmero.baobaowd.qq.QQPreferenceUtil;
import talmero.baobaowd.util.TencentHelper;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.ArrayList;

public abstract class GenericFragmentActivity extends FragmentActivity {

	/***************** open platform start ********************/
	public static c mTencent;

	/**
	 * This returns the instance as the base type. The sharing and preference calls pass it as
	 * their context.
	 */
	final GenericFragmentActivity getThis() {
		return this;
	}

	/**
	 * 判断以默认方式分享给微信
	 * 
	 * @param title
	 *            分享标题
	 * @param description
	 *            分享介绍
	 * @param url
	 *            分享链接
	 */
	public boolean bshareWeixin(String title, String description, String url,
			boolean timelineOrFriends) {
		// If title, description or url is null, the method returns false without any call.
		// Otherwise it returns the result of the send call.
		boolean bshareResultok = false;

		if (title != null && description != null
				&& url != null) {
			// init weixin api and register
			e wxappApi = o
					.a(getThis(), "YOUR_WEIXIN_APP_ID");
			wxappApi.a("YOUR_WEIXIN_APP_ID");

			// Example: a 150-character description is sent as its first 99 characters, and one of
			// exactly 100 characters is sent unchanged.
			if (description.length() > 100) {
				description = description.substring(0, 99);
			}

			// send req
			bshareResultok = wxappApi
					.a(TencentHelper.getShareWeixinReq(title, description, url,
							getThis(), timelineOrFriends));
		}

		return bshareResultok;
	}

	/**
	 * 分享给qq的好友
	 * 
	 * @param title
	 *            分享标题
	 * @param summary
	 *            摘要
	 * @param targetUrl
	 *            跳转链接
	 * @param imageUrl
	 *            cover地址(一般 是不能为空的)
	 */
	public void bshareToQQFriend(String title, String summary, String targetUrl,
			String imageUrl) {

		// If any of the four arguments is null, nothing is sent and no listener is called.
		if (title != null && summary != null
				&& targetUrl != null && imageUrl != null) {

			final Bundle params = TencentHelper.getShareToQQFriendBundle(
					title, imageUrl, targetUrl, summary,
					getString(R.string.app_name));

			// mTencent must already be set by initTencent here, or this call throws a
			// NullPointerException.
			mTencent.a(getThis(), params, new ShareResultListener(this));
		}
	}

	/**
	 * 分享给qq的空间
	 * 
	 * @param title
	 *            分享标题
	 * @param summary
	 *            摘要
	 * @param targetUrl
	 *            跳转链接
	 * @param imageUrl
	 *            cover地址(一般 是不能为空的)
	 */
	public void bshareToQQSpace(String title, String summary, String targetUrl,
			String imageUrl) {

		if (title != null && summary != null
				&& targetUrl != null && imageUrl != null) {

			final Bundle params = new Bundle();
			params.putInt("req_type", 1);
			params.putString("title", title);
			params.putString("summary", summary);
			params.putString("targetUrl", targetUrl);
			// The image URL is wrapped in a one-element list because this bundle key holds a
			// string array list.
			ArrayList<String> images = new ArrayList<String>();
			images.add(imageUrl);
			params.putStringArrayList("imageUrl", images);
			mTencent.b(getThis(), params, new SecondShareResultListener(
					this));
		}
	}

	public void initTencent() {
		// Because mTencent is static, it is created only by the first call in the process; later
		// calls reuse it and only push the stored credentials again.
		if (mTencent == null) {
			mTencent = c.a("YOUR_QQ_APP_ID",
					getApplicationContext());
		}

		String token = QQPreferenceUtil.getInstance(getThis()).getString(
				"access_token", "");
		long expire = QQPreferenceUtil.getInstance(getThis()).getLong(
				"expires_in", 0L);
		String openId = QQPreferenceUtil.getInstance(getThis()).getString(
				"openid", "");
		// Empty stored values are skipped. After tencentLogout, therefore, initTencent passes
		// nothing.
		if (!TextUtils.isEmpty(token)) {
			// The expiry is stored as a long and passed on as its decimal string.
			mTencent.a(token, String.valueOf(expire));
		}
		if (!TextUtils.isEmpty(openId)) {
			mTencent.a(openId);
		}

	}

	public void tencentLogout() {
		// The token and openid are reset to empty strings and the expiry to 0. initTencent treats
		// these as absent.
		QQPreferenceUtil.getInstance(getApplicationContext()).saveString(
				"access_token", "");
		QQPreferenceUtil.getInstance(getApplicationContext()).saveString(
				"openid", "");
		QQPreferenceUtil.getInstance(getApplicationContext()).saveLong(
				"expires_in", 0l);

		if (mTencent != null) {
			mTencent.a();
		}
	}

	public boolean ready(Context context) {
		boolean bReady = false;
		// When mTencent is null the method returns false without a toast. The toast appears only
		// when mTencent exists but the check below fails.
		if (mTencent == null) {
			bReady = false;
		} else {
			// The method is ready only when mTencent.b() is true and mTencent.c().d() is non-null.
			bReady = mTencent.b()
					&& mTencent.c().d() != null;

			// login and get openId first, please!
			if (!bReady) {
				Toast.makeText(context,
						"login and get openId first, please!",
						Toast.LENGTH_SHORT).show();
			}
		}

		return bReady;
	}

	/**
	 * Unlike initTencent, this passes the stored values even when they are empty, and it does
	 * nothing when mTencent is null.
	 */
	public void setAppIdToken() {
		if (mTencent != null) {
			mTencent.a(QQPreferenceUtil.getInstance(getThis()).getString(
					"access_token", ""),
					String.valueOf(QQPreferenceUtil.getInstance(getThis())
							.getLong("expires_in", 0L)));
			mTencent.a(QQPreferenceUtil.getInstance(getThis())
					.getString("openid", ""));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("===================onActivityResult===========baseactivity = ");
		if (mTencent != null) {
		}
	}

	/***************** open platform end ********************/

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses can rely on this order: components first, then listeners, then data.
		initComponent();
		setListener();
		initData();
	}

	public void startActivity(Class<?> clazz) {
		this.startActivity(new Intent(this, clazz));
	}

	public BaoBaoWDApplication getBaobaoApplication() {
		// The application object must be a BaoBaoWDApplication, or this cast throws
		// ClassCastException.
		return (BaoBaoWDApplication) getApplicationContext();
	}

	public abstract void initComponent();

	public abstract void setListener();

	public abstract void initData();

	@Override
	protected void onPause() {
		super.onPause();
		a_2.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		a_2.b(this);
	}

}
