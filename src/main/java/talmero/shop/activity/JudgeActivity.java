/*
 * Splash screen that shows the locally saved welcome picture at once. When the network is up, it
 * starts WelcomePictureThread for this channel to fetch a newer one. It then starts
 * JudgeSplashThread when no user status has been saved yet, or JudgeTimeoutThread otherwise. The
 * shared fields mUser, mGuestUser, mUserStatus and jumpAlready stay package-visible next to those
 * threads and the click listener.
 */
package talmero.shop.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import talmero.baobaowd.data.User;
import talmero.baobaowd.data.UserStatus;
import talmero.baobaowd.data.WelcomePicture;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.UserStatusHelper;
import talmero.baobaowd.util.WelcomePictureHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.application.BaoBaoWDApplication;

/**
 * 启动页：显示开机图片，2 秒后进入主界面
 */
public class JudgeActivity extends BaseActivity
{
	/** 点击开机图片已跳转，不再自动进入主界面 */
	boolean jumpAlready = false;
	User mUser;
	User mGuestUser;
	UserStatus mUserStatus;
	private ImageView mStartIv;

	@Override
	public void findView()
	{
		super.findView();
		mStartIv = (ImageView) findViewById(R.id.start_iv);
	}

	@Override
	public void initData()
	{
		super.initData();
		mUser = UserHelper.getUser();
		mGuestUser = UserHelper.getGuestUser(this);
		mUserStatus = UserStatusHelper.getUserStatus(this, mUser);
		// 先显示已保存的开机图片，联网时再更新
		setStartIv();
		// Only a positive network status starts the download; 0 or less keeps the stored picture
		// as the only one shown.
		if (NetworkStatus.getNetWorkStatus(this) > 0)
		{
			new WelcomePictureThread(this, BaoBaoWDApplication.channel, (byte) 1).start();
		}
		// 首次启动还没有用户状态，由 JudgeSplashThread 保存
		if (mUserStatus == null)
		{
			new JudgeSplashThread(this).start();
		}
		else
		{
			new JudgeTimeoutThread(this).start();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.judgeactivity);
	}

	/**
	 * 显示本地保存的开机图片，点击按图片的跳转类型打开
	 */
	public void setStartIv()
	{
		WelcomePicture picture = WelcomePictureHelper.getWelcomePicture(this);
		// With no saved picture or no local path, the layout's default image stays and the view
		// gets no click listener.
		if (picture == null || TextUtils.isEmpty(picture.getLocalPath()))
		{
			return;
		}
		Bitmap bitmap = BitmapFactory.decodeFile(picture.getLocalPath());
		// decodeFile returns null for a missing or unreadable file. The view then keeps its
		// default and stays unclickable.
		if (bitmap != null)
		{
			mStartIv.setImageBitmap(bitmap);
			mStartIv.setOnClickListener(new JudgeWelcomeClickListener(this, picture));
		}
	}
}
