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

/**
 * Bottom sheet for favor, page switch and share. Clicks are forwarded to MenuPopupClickCallback as
 * codes 0 to 6.
 */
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
		View view = LayoutInflater.from(mContext).inflate(2130903183, null);
		view.startAnimation(AnimationUtils.loadAnimation(mContext, 2130968578));
		ll_popup = (LinearLayout)view.findViewById(2131427744);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, 2130968587));
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// PopupWindow handles outside touches only when it has a background, so
		// setOutsideTouchable needs this drawable.
		setBackgroundDrawable(new BitmapDrawable());
		setOutsideTouchable(true);
		setContentView(view);
		update();

		initViews(view);
	}

	/**
	 * 0 = favor, 1 = switch page, 2 to 6 = share targets, passed through unchanged. The popup
	 * always dismisses, even with no callback set.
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
		mFavorImg = (ImageView )parent.findViewById(2131427926);
		mFavorImg.setOnClickListener(this);
		mFavorLay = parent.findViewById(2131427925);
		
		//Switch Page
		mSwitchPageLay = parent.findViewById(2131427927);
		mSwitchPageImg = parent.findViewById(2131427928);
		mSwitchPageImg.setOnClickListener(this);

		//Share Sina Blog 
		mShareSinaLay = parent.findViewById(2131427933);
		mShareSinaImg = parent.findViewById(2131427934);
		mShareSinaImg.setOnClickListener(this);
		
		//Share QQ
		mShareQQLay = parent.findViewById(2131427930);
		// QQ, QZone and both Weixin rows take clicks on the row, while favor, switch and Sina take
		// them on the image. onClick matches these exact ids.
		mShareQQLay.setOnClickListener(this);;
		
		//Share QZone
		mShareQQZoneLay = parent.findViewById(2131427932);
		mShareQQZoneLay.setOnClickListener(this);
		
		//Share weixin 
		mShareWeixinLay = parent.findViewById(2131427936);
		mShareWeixinLay.setOnClickListener(this);
		
		//Share Weixin space
		mShareWeixinSpaceLay = parent.findViewById(2131427938);
		mShareWeixinSpaceLay.setOnClickListener(this);
		
		//Cancel btn
		mCancelImg = parent.findViewById(2131427747);
		mCancelImg.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Cancel only dismisses and never notifies the callback. Share codes: 2 QQ, 3 QZone, 4
		// Sina, 5 Weixin, 6 Weixin space.
		switch(v.getId()) {
		case 2131427747:
			this.dismiss();
			break;
		case 2131427926:
			handleOnClick(0);
			break;
		case 2131427928:
			handleOnClick(1);
			break;
		case 2131427930:
			handleOnClick(2);
			break;
		case 2131427932:
			handleOnClick(3);
			break;
		case 2131427934:
			handleOnClick(4);
			break;
		case 2131427936:
			handleOnClick(5);
			break;
		case 2131427938:
			handleOnClick(6);
			break;
		default:
			break;
		}	
	}

	/**
	 * Replaces any earlier callback. With null, taps only dismiss.
	 */
	public void setOnClickListener(MenuPopupClickCallback mPlayOnClickListener) {
		mClickListener = mPlayOnClickListener;
	}
	
	/**
	 * favor picks the icon, stupidMode shows or hides the Sina row, and switchPage shows or hides
	 * the switch row. Focusable is set before showAtLocation because it takes effect when the
	 * window is shown. Without a parent nothing is shown.
	 */
	public void show(boolean favor, boolean stupidMode, boolean switchPage) {
		//Favor
		if(favor) {
			mFavorImg.setImageResource(2130837737);
		} else {
			mFavorImg.setImageResource(2130837736);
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
		
		setFocusable(true);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, 2130968587));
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
