/*
 * Gives every activity in the app shared setup for QQ and Weixin sharing. onCreate calls
 * initTencent, which assigns the static mTencent once and reapplies the access token, expiry and
 * openid saved in QQPreferenceUtil; tencentLogout clears those saved values. The share methods
 * build a Bundle or request from their arguments and pass it to mTencent or to the api from o.a.
 * QQFriendShareListener and QQSpaceShareListener receive the QQ results. Subclasses may override
 * the empty findView, initListener and initData hooks.
 */
package talmero.shop.activitybase;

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

public abstract class BaseActivity extends FragmentActivity {

	/**
	 * Static, so the single instance assigned in initTencent is shared by every BaseActivity
	 * subclass; it stays null until some activity's onCreate has run.
	 */
	public static c mTencent;

	protected ActivityGroupTemplate getTemplate() {
		return new ActivityGroupTemplate();
	}

	public void findView() {

	};

	public void initListener() {

	};

	public void initData() {

	};

	public void initTencent() {
		// Only the first call assigns mTencent; later activities reuse it and only reapply the
		// stored credentials.
		if(mTencent == null) {
			mTencent = c.a("YOUR_QQ_APP_ID", getApplicationContext());
		}
		String access_token = QQPreferenceUtil.getInstance(getThis()).getString("access_token", "");
		long expires_in = QQPreferenceUtil.getInstance(getThis()).getLong("expires_in", 0L);
		String openid = QQPreferenceUtil.getInstance(getThis()).getString("openid","");
		// Empty stored values, as left by tencentLogout, are skipped. The expiry is passed as
		// text, so a stored 3600 becomes "3600".
		if (!TextUtils.isEmpty(access_token)) {
			mTencent.a(access_token,String.valueOf(expires_in));
		}
		if (!TextUtils.isEmpty(openid)) {
			mTencent.a(openid);
		}
	}

	public void tencentLogout() {
		QQPreferenceUtil.getInstance(getApplicationContext()).saveString("access_token", "");
		QQPreferenceUtil.getInstance(getApplicationContext()).saveString("openid", "");
		QQPreferenceUtil.getInstance(getApplicationContext()).saveLong("expires_in", 0l);
		if(mTencent != null) {
			mTencent.a();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("===================onActivityResult===========baseactivity = ");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Running initTencent here assigns mTencent before any share or ready call made after
		// onCreate.
		initTencent();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pause and resume pass this activity to a_2, using a on pause and b on resume, so no
		// subclass has to repeat these calls.
		a_2.a(getThis());
	}

	@Override
	protected void onResume() {
		super.onResume();
		a_2.b(getThis());
	}

	public void startActivity(Class<?> clazz) {
		startActivity(new Intent(this, clazz));
	}

	public BaoBaoWDApplication getBaobaoApplication() {
		// Throws ClassCastException if the application context is not a BaoBaoWDApplication.
		return (BaoBaoWDApplication) getApplicationContext();
	}
	
	private BaseActivity getThis() {
		return this;
	}

	public void bshareToQQFriend(String title, String shortcontent, String url, String picture) {
		// Any null argument makes the share return silently without calling mTencent.
		if (title == null || shortcontent == null || url == null || picture == null) {
			return;
		}

		Bundle params = TencentHelper.getShareToQQFriendBundle(title, picture,
				url, shortcontent, getString(R.string.wode_yaoqingmo_defalut));

		// The result goes to QQFriendShareListener, which keeps this activity so it can show the
		// success toast.
		mTencent.a(getThis(), params, new QQFriendShareListener(this));
	}

	public void bshareToQQSpace(String title, String shortcontent, String url, String picture) {
		if (title == null || shortcontent == null || url == null || picture == null) {
			return;
		}
		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", title);
		params.putString("summary", shortcontent);
		params.putString("targetUrl", url);
		ArrayList<String> list = new ArrayList<String>();
		list.add(picture);
		// The single picture is wrapped in a list because the image URLs are stored under an
		// ArrayList key.
		params.putStringArrayList("imageUrl", list);
		mTencent.b(getThis(), params, new QQSpaceShareListener(this));

	}

	public boolean bshareWeixin(String title, String shortContent, String url, boolean timeLine) {
		// Returns false on any null argument; otherwise returns whatever api.a reports for the
		// built request.
		if (title == null || shortContent == null || url == null) {
			return false;
		}
		e api = o.a(getThis(), "YOUR_WEIXIN_APP_ID");
		boolean ret = false;
		api.a("YOUR_WEIXIN_APP_ID");
		// Summaries longer than 100 characters are cut to their first 99, so a 150-character text
		// is sent as 99 characters.
		if (shortContent.length() > 100) {
			shortContent = shortContent.substring(0,99);
		}
		ret = api.a(TencentHelper.getShareWeixinReq(title, shortContent,
				url, getThis(), timeLine));
		return ret;
	}

	public boolean ready(Context context) {
		boolean ready = false;

		if (mTencent != null) {
			// When mTencent is null this returns false with no toast. The toast appears only when
			// mTencent exists but the check fails.
			ready = mTencent.b() && mTencent.c().d() != null;
			if (!ready) {
				Toast.makeText(context, "login and get openId first, please!",
						Toast.LENGTH_SHORT).show();
			}
		}

		return ready;
	}



	public void setAppIdToken() {
		// Unlike initTencent, this applies the stored values even when they are empty, so after
		// tencentLogout it passes empty strings and "0".
		if (mTencent != null) {
			mTencent.a(QQPreferenceUtil.getInstance(getThis()).getString("access_token", ""),
					String.valueOf(QQPreferenceUtil.getInstance(getThis()).getLong("expires_in", 0L)));
			mTencent.a(QQPreferenceUtil.getInstance(getThis()).getString("openid",""));
		}
	}
}
