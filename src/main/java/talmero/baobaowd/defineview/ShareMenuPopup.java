/*
 * A full-screen share popup whose bottom panel holds one icon per share target and a cancel icon.
 * Each icon click is turned into an integer code by onClick and passed to handleOnClick, which
 * calls the registered ShareMenuPopupClickCallback and then dismisses the popup. The varargs
 * constructor stores extra arguments that are handed back with every share code. Callers construct
 * the popup, may hide rows with the hide methods, register a listener with setShareListener, then
 * call show to toggle the mShareSinaLay row and anchor the popup at the bottom of the parent view.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import talmero.baobaowd.R;

public class ShareMenuPopup extends PopupWindow implements
		OnClickListener {
	View mCancelImg;
	Context mContext = null;
	LinearLayout ll_popup = null;
	ShareMenuPopupClickCallback mClickListener = null;
	View mParent = null;
	/**
	 * Null when the two-argument constructor is used, so share callbacks then receive a null
	 * second element.
	 */
	Object[] mArgs = null;

	View mShareQQIv;
	View mShareQQLay;
	View mShareQQZoneIv;
	View mShareQQZoneLay;
	View mShareSinaImg;
	View mShareSinaLay;
	View mShareWeixinIv;
	View mShareWeixinLay;
	View mShareWeixinSpaceIv;
	View mShareWeixinSpaceLay;
	View mShareCopyLayout;
	View mShareCopyIv;

	/**
	 * Builds the same popup as the varargs constructor but leaves mArgs null.
	 */
	public ShareMenuPopup(Context context, View parent) {
		super(context);

		mContext = context;
		mParent = parent;

		View view = LayoutInflater.from(mContext).inflate(
				R.layout.fragment_note_pop_lay, null);
		Animation animation = AnimationUtils.loadAnimation(mContext,
				R.anim.fade_in);
		view.startAnimation(animation);
		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
		// Slides the bottom panel in while the whole content fades in; show replays this slide on
		// each display.
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.push_bottom_in));

		setWidth(LayoutParams.FILL_PARENT);
		setHeight(LayoutParams.FILL_PARENT);
		// A background is set so that setOutsideTouchable can take effect, because PopupWindow on
		// older platform versions reacts to outside touches only when it has a background.
		setBackgroundDrawable(new BitmapDrawable());
		setOutsideTouchable(true);
		setContentView(view);
		update();

		// Must run after setContentView, since it looks up the icons inside the inflated view.
		initViews(view);
	}

	public ShareMenuPopup(Context context, View parent, Object... args) {
		super(context);

		mContext = context;
		mParent = parent;
		mArgs = args;
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.fragment_note_pop_lay, null);
		Animation animation = AnimationUtils.loadAnimation(mContext,
				R.anim.fade_in);
		view.startAnimation(animation);
		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.push_bottom_in));

		setWidth(LayoutParams.FILL_PARENT);
		setHeight(LayoutParams.FILL_PARENT);
		setBackgroundDrawable(new BitmapDrawable());
		setOutsideTouchable(true);
		setContentView(view);
		update();

		initViews(view);

	}

	// 0: favor, 1: switch page, any other value is a share target
	private void handleOnClick(int type) {
		// With no listener registered the click only dismisses the popup.
		if (mClickListener != null) {
			if (type == 0) {
				mClickListener.handleFavorOnClick();
			} else if (type == 1) {
				mClickListener.handleSwitchPageOnClick();
			} else {
				// Java varargs wrap the two values, so the callback receives a two-element array:
				// the boxed code and the mArgs array. For example, a tap on the copy icon gives
				// {7, mArgs}.
				mClickListener.handleShareOnClick(type, mArgs);
			}
		}

		dismiss();
	}

	private void initViews(View view) {
		mShareSinaLay = view.findViewById(R.id.sina_layout);
		mShareSinaImg = view.findViewById(R.id.share_sina_img);
		mShareSinaImg.setOnClickListener(this);
		mShareQQLay = view.findViewById(R.id.qq_layout);
		mShareQQIv = view.findViewById(R.id.share_qq_iv);
		mShareQQIv.setOnClickListener(this);
		mShareQQZoneLay = view.findViewById(R.id.qq_zone_layout);
		mShareQQZoneIv = view.findViewById(R.id.share_qq_space_iv);
		mShareQQZoneIv.setOnClickListener(this);
		mShareWeixinLay = view.findViewById(R.id.sweixin_layout);
		mShareWeixinIv = view.findViewById(R.id.share_sweixin_img);
		mShareWeixinIv.setOnClickListener(this);
		mShareWeixinSpaceLay = view.findViewById(R.id.wei_xin_space_layout);
		mShareWeixinSpaceIv = view.findViewById(R.id.share_wxspace_iv);
		mShareWeixinSpaceIv.setOnClickListener(this);
		mShareCopyLayout = view.findViewById(R.id.copy_url_layout);
		mShareCopyIv = view.findViewById(R.id.share_copy_img);
		mShareCopyIv.setOnClickListener(this);
		mCancelImg = view.findViewById(R.id.show_pop_bottom_cancel_img);
		mCancelImg.setOnClickListener(this);
	}

	/**
	 * Hides the mShareQQLay, mShareQQZoneLay and copy-link rows.
	 */
	public void hideQQAndQQZone() {
		mShareQQLay.setVisibility(View.GONE);
		mShareQQZoneLay.setVisibility(View.GONE);
		mShareCopyLayout.setVisibility(View.GONE);
	}

	/**
	 * Hides the mShareQQLay, mShareWeixinLay and copy-link rows.
	 */
	public void hideQQWx() {
		mShareQQLay.setVisibility(View.GONE);
		mShareWeixinLay.setVisibility(View.GONE);
		mShareCopyLayout.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Only codes 2 to 7 come from these icons; cancel dismisses without calling the listener.
		switch (v.getId()) {
		case R.id.share_sina_img:
			handleOnClick(4);
			break;
		case R.id.share_qq_iv:
			handleOnClick(2);
			break;
		case R.id.share_qq_space_iv:
			handleOnClick(3);
			break;
		case R.id.share_sweixin_img:
			handleOnClick(5);
			break;
		case R.id.share_wxspace_iv:
			handleOnClick(6);
			break;
		case R.id.share_copy_img:
			handleOnClick(7);
			break;
		case R.id.show_pop_bottom_cancel_img:
			dismiss();
			break;
		default:
			break;
		}

	}

	public void setShareListener(ShareMenuPopupClickCallback callback) {
		mClickListener = callback;
	}

	// 提供显示图标，参数是哪种显示
	public void show(boolean isCk, boolean isJpHt) {
		if (isCk) {
			mShareSinaLay.setVisibility(View.VISIBLE);
		} else {
			mShareSinaLay.setVisibility(View.GONE);
		}

		// Focus has to be set before showAtLocation to take effect for this showing.
		setFocusable(true);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.push_bottom_in));
		// Without a parent view nothing is displayed, although the row visibility and animation
		// are still applied.
		if (mParent != null) {
			showAtLocation(mParent, Gravity.BOTTOM, 0, 0);
		}

	}

	public interface ShareMenuPopupClickCallback {
		public void handleFavorOnClick();

		public void handleShareOnClick(Object... args);

		public void handleSwitchPageOnClick();
	}
}
