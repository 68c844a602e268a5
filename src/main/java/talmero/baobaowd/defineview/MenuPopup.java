/*
 * Shows a full-screen popup menu that slides up from the bottom of a parent view, with favourite,
 * page-switch, share and cancel buttons. The constructor inflates the menu, sets up the window and
 * wires every button to onClick, which turns the button id into a numeric code. handleOnClick
 * passes code 0 to handleFavorOnClick, 1 to handleSwitchPageOnClick and 2 to 6 to
 * handleShareOnClick, then closes the popup. show() is what opens the window; it first updates the
 * favourite icon and which rows are visible.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import talmero.shop.R;

public class MenuPopup extends PopupWindow implements View.OnClickListener{

	Context mContext = null;
	MenuPopupClickCallback mClickListener = null;
	View mParent = null;
	LinearLayout ll_popup = null;
	View mShareSinaLay;
	View mShareSinaImg;
	View mSwitchPageLay;
	View mSwitchPageImg;
	View mFavorLay;
	ImageView  mFavorImg;
	View mShareQQLay;
	View mShareQQZoneLay;
	View mShareWeixinLay;
	View mShareWeixinSpaceLay;
	View mCancelImg;
	
	public MenuPopup(Context context, View parent) {
		super(context);
		mContext = context;
		mParent = parent;
		View view = LayoutInflater.from(mContext).inflate(R.layout.more_menu_lay, null);
		view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in));
		ll_popup = (LinearLayout)view.findViewById(R.id.ll_popup);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in));
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// A background drawable together with setOutsideTouchable lets touches outside the content
		// dismiss the window.
		setBackgroundDrawable(new BitmapDrawable());
		setOutsideTouchable(true);
		setContentView(view);
		update();

		initViews(view);
	}

	/**
	 * The callback runs first, and the popup is dismissed afterwards even when no callback is set.
	 */
	private void handleOnClick(int id) {
		if(mClickListener != null) {
			if(id == 0) {
				mClickListener.handleFavorOnClick();
			} else if(id == 1) {
				mClickListener.handleSwitchPageOnClick();
			} else {
				mClickListener.handleShareOnClick(id);
			}
		}
		dismiss();	
	}

	private void initViews(View parent) {
		//Favor
		mFavorImg = (ImageView )parent.findViewById(R.id.menu_favor);
		mFavorImg.setOnClickListener(this);
		mFavorLay = parent.findViewById(R.id.menu_favor_lay);
		
		//Switch Page
		mSwitchPageLay = parent.findViewById(R.id.menu_switchpage_lay);
		mSwitchPageImg = parent.findViewById(R.id.switch_page_img);
		mSwitchPageImg.setOnClickListener(this);

		//Share Sina Blog 
		mShareSinaLay = parent.findViewById(R.id.share_sinaweibo_lay);
		mShareSinaImg = parent.findViewById(R.id.weibologin_iv);
		mShareSinaImg.setOnClickListener(this);
		
		//Share QQ
		mShareQQLay = parent.findViewById(R.id.qqlogin_iv);
		mShareQQLay.setOnClickListener(this);;
		
		//Share QZone
		mShareQQZoneLay = parent.findViewById(R.id.share_qqzone_img);
		mShareQQZoneLay.setOnClickListener(this);
		
		//Share weixin 
		mShareWeixinLay = parent.findViewById(R.id.share_weixin_img);
		mShareWeixinLay.setOnClickListener(this);
		
		//Share Weixin space
		mShareWeixinSpaceLay = parent.findViewById(R.id.share_weixin_friends);
		mShareWeixinSpaceLay.setOnClickListener(this);
		
		//Cancel btn
		mCancelImg = parent.findViewById(R.id.item_popupwindows_cancel);
		mCancelImg.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Cancel closes without calling the callback, the share codes follow the order in
		// MenuPopupClickCallback's comment, and unknown ids do nothing.
		switch(v.getId()) {
		case R.id.item_popupwindows_cancel:
			this.dismiss();
			break;
		case R.id.menu_favor:
			handleOnClick(0);
			break;
		case R.id.switch_page_img:
			handleOnClick(1);
			break;
		case R.id.qqlogin_iv:
			handleOnClick(2);
			break;
		case R.id.share_qqzone_img:
			handleOnClick(3);
			break;
		case R.id.weibologin_iv:
			handleOnClick(4);
			break;
		case R.id.share_weixin_img:
			handleOnClick(5);
			break;
		case R.id.share_weixin_friends:
			handleOnClick(6);
			break;
		default:
			break;
		}	
	}

	/**
	 * Takes the menu callback, not a View listener; with none set, the buttons only close the
	 * popup.
	 */
	public void setOnClickListener(MenuPopupClickCallback mPlayOnClickListener) {
		mClickListener = mPlayOnClickListener;
	}
	
	/**
	 * favor picks the filled or empty favourite icon, switchPage shows or hides the page-switch
	 * row, and stupidMode shows or hides the Sina Weibo row.
	 */
	public void show(boolean favor, boolean stupidMode, boolean switchPage) {
		//Favor
		if(favor) {
			mFavorImg.setImageResource(R.drawable.menu_favor_yes);
		} else {
			mFavorImg.setImageResource(R.drawable.menu_favor_no);
		}
		
		
		//Switch page
		if(switchPage) {
			mSwitchPageLay.setVisibility(View.VISIBLE);
		} else {
			mSwitchPageLay.setVisibility(View.GONE);
		}
		
		//Share sina
		if(stupidMode) {
			mShareSinaLay.setVisibility(View.VISIBLE);
		} else {
			mShareSinaLay.setVisibility(View.GONE);
		}
		
		// Focusability is set before showAtLocation because PopupWindow applies it when the window
		// is shown. The slide-in animation replays on each opening, and with no parent nothing is
		// displayed.
		setFocusable(true);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in));
		if(mParent != null) {
			showAtLocation(mParent, Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * 菜单点击回调：收藏、跳页、分享(2 QQ，3 QQ空间，4 新浪微博，5 微信，6 微信朋友圈)
	 */
	public interface MenuPopupClickCallback {
		void handleFavorOnClick();

		void handleSwitchPageOnClick();

		void handleShareOnClick(int id);
	}
}
