package talmero.shop.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.tae.sdk.callback.CallbackContext;
import com.umeng.analytics.a_2;

import talmero.baobaowd.data.User;
import talmero.baobaowd.db.DBHelper;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.defineview.ResizeLayout;
import talmero.baobaowd.help.LogFile;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.ConfigHelper;
import talmero.baobaowd.util.DateHelper;
import talmero.baobaowd.util.InviteHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UploadDeviceHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.UserShareUrlHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.fragment.CommunityFragment;
import talmero.shop.fragment.MainFragment;
import talmero.shop.fragment.PersonCenterFragment;
import talmero.shop.fragment.PphFragment;
import talmero.shop.fragment.RebateMallFragment;
import talmero.shop.fragment.SflFragment;
import talmero.shop.fragment.ShopFragment2;
import talmero.shop.fragment.TopicsFragment;
import talmero.shop.service.BaoBaoWDService;

import java.util.Date;

import earnpoints.b_2;

/**
 * 主界面
 * 
 */
public class MainActivity extends BaseActivity implements View.OnClickListener
{
	/** 底部按钮 */
	private RelativeLayout mTabHomeLayout;
	private RelativeLayout mTabSflLayout;
	private RelativeLayout mTabShopLayout;
	private RelativeLayout mTabCommunityLayout;
	private RelativeLayout mTabPersonLayout;
	private RelativeLayout mTabShopMarketLayout;
	private RelativeLayout mTabRebateMallLayout;
	private RelativeLayout secondguide_layout;
	private ImageView mTab_Home_ImageView;
	private ImageView mTab_Sfl_ImageView;
	private ImageView mTab_Shop_ImageView;
	private ImageView mTab_ShopMarket_ImageView;
	private ImageView mTab_Community_ImageView;
	private ImageView mTab_Person_ImageView;
	private ImageView mTab_RebateMall_ImageView;
	private TextView mTab_Home_Tv;
	private TextView mTab_Sfl_Tv;
	private TextView mTab_Shop_Tv;
	private TextView mTab_ShopMarket_Tv;
	private TextView mTab_Community_Tv;
	private TextView mTab_Person_Tv;
	private TextView mTab_RebateMall_Tv;
	/** 底部按钮结束 */

	private FragmentManager mFragmentManager;
	private FragmentTransaction mFragmentTransaction;
	private FrameLayout mFrameLayout;
	private TextView mNewestToastCountTv;
	private ResizeLayout mCurrentActivityRootView;// 本分页的主layout
	private static Handler mHandler = getHandler();
	private RefreshReceiver mRefreshReceiver;

	private int outSwitch = 0; // 退出开关
	boolean mIsRefresh = false; // 是否需要刷新
	MainFragment mMainFragment; // 主页
	private PphFragment mPphFragment; // 有好货
	private ShopFragment2 mShopFragment2; // 购物
	private SflFragment mSflFragment; // 省分利
	private CommunityFragment mCommunityFragment; // 社区
	PersonCenterFragment mPersonCenterFragment; // 个人中心
	User mUser;
	private RebateMallFragment mRebateMallFragment; // 返利商城
	private int goMainFragmentCount = 0;
	Button secondguide_bt;
	
	private TopicsFragment mTopicsFragment; //话题列表
	boolean windowFocus = false;
	boolean isfirstGoodsShow = false;

	private void changeSelectedColor(TextView tabtext)
	{
		if (tabtext.getId() == R.id.tab_home_textView)
		{
			mTab_Home_ImageView.setImageResource(R.drawable.tab_home_selected);
			mTab_Sfl_ImageView.setImageResource(R.drawable.tab_sfl);
			mTab_Shop_ImageView.setImageResource(R.drawable.tab_shop);
			mTab_ShopMarket_ImageView.setImageResource(R.drawable.tab_shopmarket);
			mTab_Community_ImageView.setImageResource(R.drawable.tab_community);
			mTab_Person_ImageView.setImageResource(R.drawable.tab_person);
			mTab_RebateMall_ImageView.setImageResource(R.drawable.tab_rebatemall);
			mTab_Home_Tv.setSelected(true);
			mTab_Sfl_Tv.setSelected(false);
			mTab_Shop_Tv.setSelected(false);
			mTab_ShopMarket_Tv.setSelected(false);
			mTab_Community_Tv.setSelected(false);
			mTab_Person_Tv.setSelected(false);
			mTab_RebateMall_Tv.setSelected(false);
		}
		else if (tabtext.getId() == R.id.tab_sfl_textView)
		{
			mTab_Home_ImageView.setImageResource(R.drawable.tab_home);
			mTab_Sfl_ImageView.setImageResource(R.drawable.tab_sfl_selected);
			mTab_Shop_ImageView.setImageResource(R.drawable.tab_shop);
			mTab_ShopMarket_ImageView.setImageResource(R.drawable.tab_shopmarket);
			mTab_Community_ImageView.setImageResource(R.drawable.tab_community);
			mTab_Person_ImageView.setImageResource(R.drawable.tab_person);
			mTab_RebateMall_ImageView.setImageResource(R.drawable.tab_rebatemall);
			mTab_Home_Tv.setSelected(false);
			mTab_Sfl_Tv.setSelected(true);
			mTab_Shop_Tv.setSelected(false);
			mTab_ShopMarket_Tv.setSelected(false);
			mTab_Community_Tv.setSelected(false);
			mTab_Person_Tv.setSelected(false);
			mTab_RebateMall_Tv.setSelected(false);
		}
		else if (tabtext.getId() == R.id.tab_shop_textView)
		{
			mTab_Home_ImageView.setImageResource(R.drawable.tab_home);
			mTab_Sfl_ImageView.setImageResource(R.drawable.tab_sfl);
			mTab_Shop_ImageView.setImageResource(R.drawable.tab_shop_selected);
			mTab_ShopMarket_ImageView.setImageResource(R.drawable.tab_shopmarket);
			mTab_Community_ImageView.setImageResource(R.drawable.tab_community);
			mTab_Person_ImageView.setImageResource(R.drawable.tab_person);
			mTab_RebateMall_ImageView.setImageResource(R.drawable.tab_rebatemall);
			mTab_Home_Tv.setSelected(false);
			mTab_Sfl_Tv.setSelected(false);
			mTab_Shop_Tv.setSelected(true);
			mTab_ShopMarket_Tv.setSelected(false);
			mTab_Community_Tv.setSelected(false);
			mTab_Person_Tv.setSelected(false);
			mTab_RebateMall_Tv.setSelected(false);
		}
		else if (tabtext.getId() == R.id.tab_shopmarket_textView)
		{
			mTab_Home_ImageView.setImageResource(R.drawable.tab_home);
			mTab_Sfl_ImageView.setImageResource(R.drawable.tab_sfl);
			mTab_Shop_ImageView.setImageResource(R.drawable.tab_shop);
			mTab_ShopMarket_ImageView.setImageResource(R.drawable.tab_shopmarket_selected);
			mTab_Community_ImageView.setImageResource(R.drawable.tab_community);
			mTab_Person_ImageView.setImageResource(R.drawable.tab_person);
			mTab_RebateMall_ImageView.setImageResource(R.drawable.tab_rebatemall);
			mTab_Home_Tv.setSelected(false);
			mTab_Sfl_Tv.setSelected(false);
			mTab_Shop_Tv.setSelected(false);
			mTab_ShopMarket_Tv.setSelected(true);
			mTab_Community_Tv.setSelected(false);
			mTab_Person_Tv.setSelected(false);
			mTab_RebateMall_Tv.setSelected(false);
		}
		else if (tabtext.equals(mTab_Community_Tv))
		{
			mTab_Home_ImageView.setImageResource(R.drawable.tab_home);
			mTab_Sfl_ImageView.setImageResource(R.drawable.tab_sfl);
			mTab_Shop_ImageView.setImageResource(R.drawable.tab_shop);
			mTab_ShopMarket_ImageView.setImageResource(R.drawable.tab_shopmarket);
			mTab_Community_ImageView.setImageResource(R.drawable.tab_community_selected);
			mTab_Person_ImageView.setImageResource(R.drawable.tab_person);
			mTab_RebateMall_ImageView.setImageResource(R.drawable.tab_rebatemall);
			mTab_Home_Tv.setSelected(false);
			mTab_Sfl_Tv.setSelected(false);
			mTab_Shop_Tv.setSelected(false);
			mTab_ShopMarket_Tv.setSelected(false);
			mTab_Community_Tv.setSelected(true);
			mTab_Person_Tv.setSelected(false);
			mTab_RebateMall_Tv.setSelected(false);
		}
		else if (tabtext.getId() == R.id.tab_person_textView)
		{
			mTab_Home_ImageView.setImageResource(R.drawable.tab_home);
			mTab_Sfl_ImageView.setImageResource(R.drawable.tab_sfl);
			mTab_Shop_ImageView.setImageResource(R.drawable.tab_shop);
			mTab_ShopMarket_ImageView.setImageResource(R.drawable.tab_shopmarket);
			mTab_Community_ImageView.setImageResource(R.drawable.tab_community);
			mTab_Person_ImageView.setImageResource(R.drawable.tab_person_selected);
			mTab_RebateMall_ImageView.setImageResource(R.drawable.tab_rebatemall);
			mTab_Home_Tv.setSelected(false);
			mTab_Sfl_Tv.setSelected(false);
			mTab_Shop_Tv.setSelected(false);
			mTab_ShopMarket_Tv.setSelected(false);
			mTab_Community_Tv.setSelected(false);
			mTab_Person_Tv.setSelected(true);
			mTab_RebateMall_Tv.setSelected(false);
		}
		else if (tabtext.getId() == R.id.tab_rebatemall_textView)
		{
			mTab_Home_ImageView.setImageResource(R.drawable.tab_home);
			mTab_Sfl_ImageView.setImageResource(R.drawable.tab_sfl);
			mTab_Shop_ImageView.setImageResource(R.drawable.tab_shop);
			mTab_ShopMarket_ImageView.setImageResource(R.drawable.tab_shopmarket);
			mTab_Community_ImageView.setImageResource(R.drawable.tab_community);
			mTab_Person_ImageView.setImageResource(R.drawable.tab_person);
			mTab_RebateMall_ImageView.setImageResource(R.drawable.tab_rebatemall_selected);
			mTab_Home_Tv.setSelected(false);
			mTab_Sfl_Tv.setSelected(false);
			mTab_Shop_Tv.setSelected(false);
			mTab_ShopMarket_Tv.setSelected(false);
			mTab_Community_Tv.setSelected(false);
			mTab_Person_Tv.setSelected(false);
			mTab_RebateMall_Tv.setSelected(true);
		}
	}

	/*
	 * 首次运行时显示引导
	 */
	final void firstGuideShow()
	{
		if (windowFocus && ToastHelper.getBarHeight(getThis()) != 0 && !LightDBHelper.getFirstGuide(getThis()))
		{
			LightDBHelper.setFirstGuide(getThis(), true);
			if(mMainFragment !=null){
				ToastHelper.showGuideDialog(getThis(), mCurrentActivityRootView, mMainFragment.getScanLocation(), mMainFragment.getQiandaoLocation());
			}
		}
	}

	final MainActivity getThis()
	{
		return this;
	}

	// 有好货
	@Deprecated
	private void goPphFragment()
	{
		outSwitch = 0;
		if (mPphFragment == null)
			mPphFragment = new PphFragment(getString(R.string.mypph));
		mFragmentTransaction = mFragmentManager.beginTransaction();
		if (!mPphFragment.isAdded())
		{
			mFragmentTransaction.add(R.id.content, mPphFragment,"PphFragment2");
		}
		mFragmentTransaction.show(mPphFragment);
		if ((mMainFragment != null) && mMainFragment.isAdded())
		{
			mFragmentTransaction.hide(mMainFragment);
		}
		if ((mSflFragment != null) && mSflFragment.isAdded())
		{
			mFragmentTransaction.hide(mSflFragment);
		}
		if ((mShopFragment2 != null) && mShopFragment2.isAdded())
		{
			mFragmentTransaction.hide(mShopFragment2);
		}
		if ((mCommunityFragment != null) && mCommunityFragment.isAdded())
		{
			mFragmentTransaction.hide(mCommunityFragment);
		}
		if ((mPersonCenterFragment != null) && mPersonCenterFragment.isAdded())
		{
			mFragmentTransaction.hide(mPersonCenterFragment);
		}
		if ((mRebateMallFragment != null) && mRebateMallFragment.isAdded())
		{
			mFragmentTransaction.hide(mRebateMallFragment);
		}
		mFragmentTransaction.commit();
		changeSelectedColor(mTab_Shop_Tv);
	}

	// 返利商城
	private void goRebateMallFragment()
	{
		outSwitch = 0;
		if (mRebateMallFragment == null)
			mRebateMallFragment = new RebateMallFragment(getString(R.string.rebatemall));
		mFragmentTransaction = mFragmentManager.beginTransaction();
		if (!mRebateMallFragment.isAdded())
		{
			mFragmentTransaction.add(R.id.content, mRebateMallFragment,"RebateMallFragment");
		}
		mFragmentTransaction.show(mRebateMallFragment);
		if ((mShopFragment2 != null) && mShopFragment2.isAdded())
		{
			mFragmentTransaction.hide(mShopFragment2);
		}
		if ((mPphFragment != null) && mPphFragment.isAdded())
		{
			mFragmentTransaction.hide(mPphFragment);
		}
		if ((mMainFragment != null) && mMainFragment.isAdded())
		{
			mFragmentTransaction.hide(mMainFragment);
		}
		if ((mCommunityFragment != null) && mCommunityFragment.isAdded())
		{
			mFragmentTransaction.hide(mCommunityFragment);
		}
		if ((mSflFragment != null) && mSflFragment.isAdded())
		{
			mFragmentTransaction.hide(mSflFragment);
		}
		if ((mPersonCenterFragment != null) && mPersonCenterFragment.isAdded())
		{
			mFragmentTransaction.hide(mPersonCenterFragment);
		}
		mFragmentTransaction.commitAllowingStateLoss();
		changeSelectedColor(mTab_RebateMall_Tv);
	}

	// 返利商城结束
	// 省分利
	private void goSflFragment()
	{
		outSwitch = 0;
		if (mSflFragment == null)
			mSflFragment = new SflFragment(getString(R.string.sfl));
		mFragmentTransaction = mFragmentManager.beginTransaction();
		if (!mSflFragment.isAdded())
		{
			mFragmentTransaction.add(R.id.content, mSflFragment,"mSflFragment");
		}
		mFragmentTransaction.show(mSflFragment);
		if ((mMainFragment != null) && mMainFragment.isAdded())
		{
			mFragmentTransaction.hide(mMainFragment);
		}
		if ((mShopFragment2 != null) && mShopFragment2.isAdded())
		{
			mFragmentTransaction.hide(mShopFragment2);
		}
		if ((mPphFragment != null) && mPphFragment.isAdded())
		{
			mFragmentTransaction.hide(mPphFragment);
		}
		if ((mCommunityFragment != null) && mCommunityFragment.isAdded())
		{
			mFragmentTransaction.hide(mCommunityFragment);
		}
		if ((mPersonCenterFragment != null) && mPersonCenterFragment.isAdded())
		{
			mFragmentTransaction.hide(mPersonCenterFragment);
		}
		if ((mRebateMallFragment != null) && mRebateMallFragment.isAdded())
		{
			mFragmentTransaction.hide(mRebateMallFragment);
		}
		mFragmentTransaction.commit();
		changeSelectedColor(mTab_Sfl_Tv);
	}

	// 省分利结束
	private void goShopCar()
	{
		TaeSdkUtil.showShopMarket(this);
	}

	// 购物
	private void goShopFragment()
	{
		outSwitch = 0;
		if (mShopFragment2 == null)
			mShopFragment2 = new ShopFragment2(getString(R.string.shoplocation));
		mFragmentTransaction = mFragmentManager.beginTransaction();
		if (!mShopFragment2.isAdded())
		{
			mFragmentTransaction.add(R.id.content, mShopFragment2,"ShopFragment2");
		}
		mFragmentTransaction.show(mShopFragment2);
		if ((mMainFragment != null) && mMainFragment.isAdded())
		{
			mFragmentTransaction.hide(mMainFragment);
		}
		if ((mSflFragment != null) && mSflFragment.isAdded())
		{
			mFragmentTransaction.hide(mSflFragment);
		}
		if ((mPphFragment != null) && mPphFragment.isAdded())
		{
			mFragmentTransaction.hide(mPphFragment);
		}
		if ((mCommunityFragment != null) && mCommunityFragment.isAdded())
		{
			mFragmentTransaction.hide(mCommunityFragment);
		}
		if ((mPersonCenterFragment != null) && mPersonCenterFragment.isAdded())
		{
			mFragmentTransaction.hide(mPersonCenterFragment);
		}
		if ((mRebateMallFragment != null) && mRebateMallFragment.isAdded())
		{
			mFragmentTransaction.hide(mRebateMallFragment);
		}
		mFragmentTransaction.commit();
		changeSelectedColor(mTab_Shop_Tv);
	}

	// 购物结束
	public static Handler getHandler()
	{
		if (mHandler == null)
			mHandler = new Handler();
		return mHandler;
	}

	final void refreshSecondGuide(){
		if(!LightDBHelper.getSecondGuide(getThis()) && UserHelper.isGusetUser(getThis())){
			secondguide_layout.setVisibility(View.VISIBLE);
		} else {
			secondguide_layout.setVisibility(View.GONE);
		}
	}
	
	private void setReceiver(){
		try
		{
			if (mRefreshReceiver == null)
			{
				mRefreshReceiver = new RefreshReceiver(this);
				registerReceiver(mRefreshReceiver, new IntentFilter("refresh"));
			}
		}
		catch (Exception e)
		{
			LogFile.SaveExceptionLog(e);
		}
	}
	
	private void mainInitUserAndRefresh() {
	}

	@Override
	public void findView()
	{
		super.findView();
		mNewestToastCountTv = (TextView) findViewById(R.id.newesttoast_count_tv);
		mCurrentActivityRootView = (ResizeLayout) findViewById(R.id.rl_mainlayout);
		mCurrentActivityRootView.setOnResizeListener(new MainResizeListener(this));
		
		secondguide_bt = (Button)findViewById(R.id.secondguide_bt);
		String secondGuideBt = LightDBHelper.getRegGiveTips(getThis());
		if(!TextUtils.isEmpty(secondGuideBt)){
            secondguide_bt.setText(secondGuideBt);
		}
		secondguide_layout = (RelativeLayout) findViewById(R.id.secondguide_layout);
		mTabHomeLayout = (RelativeLayout) findViewById(R.id.tab_home_layout);
		mTabSflLayout = (RelativeLayout) findViewById(R.id.tab_sfl_layout);
		mTabShopLayout = (RelativeLayout) findViewById(R.id.tab_shop_layout);
		mTabShopMarketLayout = (RelativeLayout) findViewById(R.id.tab_shopmarket_layout);
		mTabCommunityLayout = (RelativeLayout) findViewById(R.id.tab_community_layout);
		mTabPersonLayout = (RelativeLayout) findViewById(R.id.tab_person_layout);
		mTabRebateMallLayout = (RelativeLayout) findViewById(R.id.tab_rebatemall_layout);
		mTab_Home_ImageView = (ImageView) findViewById(R.id.tab_home_imageView);
		mTab_Sfl_ImageView = (ImageView) findViewById(R.id.tab_sfl_imageView);
		mTab_Shop_ImageView = (ImageView) findViewById(R.id.tab_shop_imageView);
		mTab_ShopMarket_ImageView = (ImageView) findViewById(R.id.tab_shopmarket_imageView);
		mTab_Community_ImageView = (ImageView) findViewById(R.id.tab_community_imageView);
		mTab_Person_ImageView = (ImageView) findViewById(R.id.tab_person_imageView);
		mTab_RebateMall_ImageView = (ImageView) findViewById(R.id.tab_rebatemall_imageView);
		mTab_Home_Tv = (TextView) findViewById(R.id.tab_home_textView);
		mTab_Sfl_Tv = (TextView) findViewById(R.id.tab_sfl_textView);
		mTab_ShopMarket_Tv = (TextView) findViewById(R.id.tab_shopmarket_textView);
		mTab_Shop_Tv = (TextView) findViewById(R.id.tab_shop_textView);
		mTab_Community_Tv = (TextView) findViewById(R.id.tab_community_textView);
		mTab_Person_Tv = (TextView) findViewById(R.id.tab_person_textView);
		mTab_RebateMall_Tv = (TextView) findViewById(R.id.tab_rebatemall_textView);
		mFrameLayout = (FrameLayout) findViewById(R.id.content);
		
		startService(new Intent(getThis(), BaoBaoWDService.class));
	}

	/* 当天还未弹出过时请求弹窗 */
	public void getPopup()
	{
		if (goMainFragmentCount > 0)
		{
			String popupTime = LightDBHelper.getPopupTime(getThis());
			String now = DateHelper.getTextByDate(new Date(), "yyyy-MM-dd");
			if (TextUtils.isEmpty(popupTime)||!popupTime.equals(now))
			{
				if (NetworkStatus.getNetWorkStatus(getThis()) > 0)
				{
					if(!isfirstGoodsShow){
						isfirstGoodsShow = true;
						ShopHttpHelper.getPopup(getThis(), false, new NewTaskResultCallback(this));
					}
				}
			}

		}
	}

	public void goCommunityFragment()
	{
		outSwitch = 0;
		if (mCommunityFragment == null){
			mCommunityFragment = new CommunityFragment();
			mCommunityFragment.setCurrentActivityRootView(mCurrentActivityRootView);
		}
		mFragmentTransaction = mFragmentManager.beginTransaction();
		if (!mCommunityFragment.isAdded())
		{
			mFragmentTransaction.add(R.id.content, mCommunityFragment,"CommunityFragment");
		}
		mFragmentTransaction.show(mCommunityFragment);
		if ((mMainFragment != null) && mMainFragment.isAdded())
		{
			mFragmentTransaction.hide(mMainFragment);
		}
		if ((mSflFragment != null) && mSflFragment.isAdded())
		{
			mFragmentTransaction.hide(mSflFragment);
		}
		if ((mShopFragment2 != null) && mShopFragment2.isAdded())
		{
			mFragmentTransaction.hide(mShopFragment2);
		}
		if ((mPphFragment != null) && mPphFragment.isAdded())
		{
			mFragmentTransaction.hide(mPphFragment);
		}
		if ((mPersonCenterFragment != null) && mPersonCenterFragment.isAdded())
		{
			mFragmentTransaction.hide(mPersonCenterFragment);
		}
		if ((mRebateMallFragment != null) && mRebateMallFragment.isAdded())
		{
			mFragmentTransaction.hide(mRebateMallFragment);
		}
		mFragmentTransaction.commit();
		changeSelectedColor(mTab_Community_Tv);
	}

	public void goMainFragment()
	{
		
		outSwitch = 0;
		if (mMainFragment == null){
			mMainFragment = new MainFragment();
			mMainFragment.setCurrentActivityRootView(mCurrentActivityRootView);
		}
		mFragmentTransaction = mFragmentManager.beginTransaction();
		if (!mMainFragment.isAdded()){
			mFragmentTransaction.add(R.id.content, mMainFragment,"MainFragment");
		}
		mFragmentTransaction.show(mMainFragment);
		if ((mSflFragment != null) && mSflFragment.isAdded())
		{
			mFragmentTransaction.hide(mSflFragment);
		}
		if ((mShopFragment2 != null) && mShopFragment2.isAdded())
		{
			mFragmentTransaction.hide(mShopFragment2);
		}
		if ((mPphFragment != null) && mPphFragment.isAdded())
		{
			mFragmentTransaction.hide(mPphFragment);
		}
		if ((mCommunityFragment != null) && mCommunityFragment.isAdded())
		{
			mFragmentTransaction.hide(mCommunityFragment);
		}
		if ((mPersonCenterFragment != null) && mPersonCenterFragment.isAdded())
		{
			mFragmentTransaction.hide(mPersonCenterFragment);
		}
		if ((mRebateMallFragment != null) && mRebateMallFragment.isAdded())
		{
			mFragmentTransaction.hide(mRebateMallFragment);
		}
		mFragmentTransaction.commit();
		changeSelectedColor(mTab_Home_Tv);
		getPopup();
		goMainFragmentCount++;
	}
	
	// 个人中心
	public void goPersonCenterFragment()
	{
		if(UserHelper.isGusetUser(getThis())){
			UserHelper.gusestUserGo(getThis());
		} else {
			outSwitch = 0;
			if (mPersonCenterFragment == null)
				mPersonCenterFragment = new PersonCenterFragment(getString(R.string.personcenter));
			mFragmentTransaction = mFragmentManager.beginTransaction();
			if (!mPersonCenterFragment.isAdded())
			{
				mFragmentTransaction.add(R.id.content, mPersonCenterFragment,"PersonCenterFragment");
			}
			else
			{
				mPersonCenterFragment.refreshUserData();
			}
			mFragmentTransaction.show(mPersonCenterFragment);
			if ((mShopFragment2 != null) && mShopFragment2.isAdded())
			{
				mFragmentTransaction.hide(mShopFragment2);
			}
			if ((mPphFragment != null) && mPphFragment.isAdded())
			{
				mFragmentTransaction.hide(mPphFragment);
			}
			if ((mMainFragment != null) && mMainFragment.isAdded())
			{
				mFragmentTransaction.hide(mMainFragment);
			}
			if ((mCommunityFragment != null) && mCommunityFragment.isAdded())
			{
				mFragmentTransaction.hide(mCommunityFragment);
			}
			if ((mSflFragment != null) && mSflFragment.isAdded())
			{
				mFragmentTransaction.hide(mSflFragment);
			}
			if ((mRebateMallFragment != null) && mRebateMallFragment.isAdded())
			{
				mFragmentTransaction.hide(mRebateMallFragment);
			}
			mFragmentTransaction.commitAllowingStateLoss();
			changeSelectedColor(mTab_Person_Tv);
		}
	}
	
	@Deprecated
	public void goTopicsFragment()
	{
		outSwitch = 0;
		
		if (mTopicsFragment == null){
			mTopicsFragment = new TopicsFragment();
		}
		mFragmentTransaction = mFragmentManager.beginTransaction();
		if (!mTopicsFragment.isAdded())
		{
			mFragmentTransaction.add(R.id.content, mTopicsFragment,"CommunityFragment");
		}
		mFragmentTransaction.show(mTopicsFragment);
		if ((mMainFragment != null) && mMainFragment.isAdded())
		{
			mFragmentTransaction.hide(mMainFragment);
		}
		if ((mSflFragment != null) && mSflFragment.isAdded())
		{
			mFragmentTransaction.hide(mSflFragment);
		}
		if ((mShopFragment2 != null) && mShopFragment2.isAdded())
		{
			mFragmentTransaction.hide(mShopFragment2);
		}
		if ((mPphFragment != null) && mPphFragment.isAdded())
		{
			mFragmentTransaction.hide(mPphFragment);
		}
		if ((mPersonCenterFragment != null) && mPersonCenterFragment.isAdded())
		{
			mFragmentTransaction.hide(mPersonCenterFragment);
		}
		if ((mRebateMallFragment != null) && mRebateMallFragment.isAdded())
		{
			mFragmentTransaction.hide(mRebateMallFragment);
		}
		mFragmentTransaction.commit();
		changeSelectedColor(mTab_Community_Tv);
	}
	
	@Override
	public void initData()
	{
		super.initData();
		setReceiver();
		mFragmentManager = getSupportFragmentManager();
		mTabShopLayout.setOnClickListener(this);
		mTabCommunityLayout.setOnClickListener(this);
		mTabPersonLayout.setOnClickListener(this);
		mTabHomeLayout.setOnClickListener(this);
		mTabShopMarketLayout.setOnClickListener(this);
		mTabSflLayout.setOnClickListener(this);
		mTabRebateMallLayout.setOnClickListener(this);
		secondguide_bt.setOnClickListener(this);
		refreshAllNew();
		goMainFragment();
		refreshSecondGuide();
	}


	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data)
	{
		CallbackContext.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
		if (mPersonCenterFragment != null)
		{
			mPersonCenterFragment.onActivityResult(requestCode, resultCode, data);
		}

	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.tab_home_layout:// 主页
			a_2.a(this, "clickItem", getString(R.string.mainpage));
			goMainFragment();
			break;
		case R.id.tab_shop_layout:
			a_2.a(this, "clickItem", getString(R.string.fliflocation));
			goShopFragment();
			break;
		case R.id.tab_shopmarket_layout: // 购物车
			TaeSdkUtil.showShopMarket(this);
			break;
		case R.id.tab_community_layout:
			goCommunityFragment();
			break;
		case R.id.tab_person_layout:
			a_2.a(this, "clickItem", getString(R.string.team));
			goPersonCenterFragment();
			break;
		case R.id.tab_sfl_layout:
			a_2.a(this, "clickItem", getString(R.string.item_tab_sfl));
			goSflFragment();
			break;
		case R.id.tab_rebatemall_layout:
			a_2.a(this, "clickItem", getString(R.string.item_tab_rebatemall));
			goRebateMallFragment();
			break;
		case R.id.secondguide_bt:
			LightDBHelper.setSecondGuide(getThis(), true);
			refreshSecondGuide();
			UserHelper.gusestUserGo(getThis());
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mUser = UserHelper.getUser();
		LightDBHelper.setIsMainActivityAlive(getThis(), true);
		a_2.b();
		a_2.a(getThis(), "startCount");
		a_2.b(getThis(), "appDuration");
		getTemplate().doInActivity(this, R.layout.main);
		if (NetworkStatus.getNetWorkStatus(getThis()) > 0)
		{
			Utils.checkVersion(getThis()); // 检查版本更新
			ConfigHelper.getConfigThread(this,mUser,null); // 获取所有配置
			UserShareUrlHelper.getShareUrl(getThis(), false, null);// 分享
			new AdLoadThread(this).start();
			InviteHelper.getInviteUid();
			UploadDeviceHelper.upload(getThis());
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		goMainFragmentCount = 0;
		LightDBHelper.setIsMainActivityAlive(getThis(), false);
		DBHelper.getInstance(this).closeDB();
		a_2.c(getThis(), "appDuration");
		if (mRefreshReceiver != null)
		{
			unregisterReceiver(mRefreshReceiver);
			mRefreshReceiver = null;
		}
		b_2.a(this).b();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean bBackPresse = false;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (outSwitch == 0)
			{
				Toast.makeText(getThis(), getString(R.string.exit_app),Toast.LENGTH_SHORT).show();
				outSwitch++;
			}
			else
			{
				bBackPresse = super.onKeyDown(keyCode, event);
			}
		}
		else
		{
			bBackPresse = super.onKeyDown(keyCode, event);
		}
		return bBackPresse;
	}

	@Override
	protected void onResume()
	{
		if (mIsRefresh)
		{
			goMainFragment();
			mIsRefresh = false;
		}
		refreshAllNew();
		super.onResume();
		outSwitch = 0;
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if(hasFocus){
			windowFocus = true;
		}
		firstGuideShow();
	}

	public void refreshAllNew()
	{
		if ((UserHelper.isGusetUser(getThis())) || ((LightDBHelper.getSystemMsgCount(getThis()) == 0) && (LightDBHelper.getFanliCount(getThis()) == 0) && (LightDBHelper.getCashCount(getThis()) == 0)))
		{
			mNewestToastCountTv.setVisibility(View.GONE);
		}
		else
		{
			mNewestToastCountTv.setVisibility(View.VISIBLE);
			int count = LightDBHelper.getSystemMsgCount(getThis()) + LightDBHelper.getFanliCount(getThis()) + LightDBHelper.getCashCount(getThis());
			if(count>99){
				mNewestToastCountTv.setText(String.valueOf(99));
			} else {
				mNewestToastCountTv.setText(String.valueOf(count));
			}
		}
	}

}
