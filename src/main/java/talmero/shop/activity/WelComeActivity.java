/*
 * Shows a three-page ViewPager with one dot per page and keeps the dot of the current page
 * selected. handleGoDirectly cross-fades a login panel in over the guide. On the panel, the login
 * button opens LoginRegisterActivity with its mIsFromWelcome flag set, and the go button opens
 * MainActivity and closes this screen. While the panel is visible, the back key hides it and fades
 * the guide back in instead of leaving.
 */
package talmero.shop.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nineoldandroids.animation.ObjectAnimator;

import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

/**
 * 首次运行引导：三页引导图，之后显示登录/注册面板
 */
public class WelComeActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener
{
	/**
	 * Length of each fade in milliseconds.
	 */
	private static final long ANIM_DURATION = 500;

	View mWelcome_GuideLay;
	View mWelcome_LoginLay;
	private ViewPager mViewPager;
	private LinearLayout mDotLay;

	@Override
	public void findView()
	{
		super.findView();
		mWelcome_GuideLay = findViewById(R.id.welcome_guid_lay);
		mWelcome_LoginLay = findViewById(R.id.welcome_login_lay);
		mViewPager = (ViewPager) findViewById(R.id.welcome_viewpager);
		mDotLay = (LinearLayout) findViewById(R.id.dot_lay);
	}

	@Override
	public void initListener()
	{
		super.initListener();
		mViewPager.setOnPageChangeListener(this);
		findViewById(R.id.welcome_login_bt).setOnClickListener(this);
		findViewById(R.id.welcome_go_bt).setOnClickListener(this);
	}

	@Override
	public void initData()
	{
		super.initData();
		int[] pages = new int[] { R.layout.ui_welcome_1, R.layout.ui_welcome_2, R.layout.ui_welcome_3 };
		mViewPager.setAdapter(new WelComePagerAdapter(this, this, pages));
		// The dot count comes from the same array as the pages, so dot i always stands for page i.
		for (int i = 0; i < pages.length; i++)
		{
			ImageView dot = new ImageView(this);
			dot.setImageResource(R.drawable.welcome_dot);
			dot.setPadding(8, 0, 8, 0);
			mDotLay.addView(dot);
		}
		// Selects the first dot for the page the pager starts on.
		onPageSelected(0);
	}

	/**
	 * 跳过引导：引导页淡出，登录面板淡入
	 */
	void handleGoDirectly()
	{
		// Both fades start together. Any visibility change at their ends is left to the two
		// listener classes.
		ObjectAnimator guideHide = ObjectAnimator.ofFloat(mWelcome_GuideLay, "alpha", 1f, 0f).setDuration(ANIM_DURATION);
		guideHide.addListener(new WelcomeGuideHideListener(this));
		ObjectAnimator loginShow = ObjectAnimator.ofFloat(mWelcome_LoginLay, "alpha", 0f, 1f).setDuration(ANIM_DURATION);
		loginShow.addListener(new WelcomeLoginStartListener(this));
		guideHide.start();
		loginShow.start();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.welcome_login_bt:
			// Set before the activity is started, so LoginRegisterActivity sees it from its first
			// use.
			LoginRegisterActivity.mIsFromWelcome = true;
			startActivity(LoginRegisterActivity.class);
			break;
		case R.id.welcome_go_bt:
			startActivity(MainActivity.class);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.welcome_layout);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// 登录面板显示时，返回键回到引导页
		if (keyCode == KeyEvent.KEYCODE_BACK && mWelcome_LoginLay.getVisibility() == View.VISIBLE)
		{
			// The panel is hidden at once, and only the guide is animated, from fully transparent
			// to opaque.
			mWelcome_LoginLay.setVisibility(View.GONE);
			ObjectAnimator guideShow = ObjectAnimator.ofFloat(mWelcome_GuideLay, "alpha", 0f, 1f).setDuration(ANIM_DURATION);
			guideShow.addListener(new WelcomeGuideShowListener(this));
			guideShow.start();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}

	@Override
	public void onPageSelected(int position)
	{
		// A position past the last dot selects no dot.
		for (int i = 0; i < mDotLay.getChildCount(); i++)
		{
			mDotLay.getChildAt(i).setSelected(i == position);
		}
	}
}
