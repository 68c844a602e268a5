/*
 * A bottom popup that offers the camera or the gallery and passes the choice to a
 * PopupClickCallback. The constructor builds the content as full width, wrap height, focusable and
 * closed by outside touches. show places it at the bottom of the parent view's window.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import talmero.shop.R;

/**
 * 底部弹窗：拍照、从相册选择、取消
 */
public class GalleryPopup extends PopupWindow implements View.OnClickListener {

	public interface PopupClickCallback {
		void handleCameraOnClick();

		void handleGalleryOnClick();
	}

	private final View mParent;
	private PopupClickCallback mCallback;

	public GalleryPopup(Context context, View parent) {
		super(context);
		mParent = parent;
		View view = LayoutInflater.from(context).inflate(R.layout.item_popupwindows, null);
		view.findViewById(R.id.item_popupwindows_camera).setOnClickListener(this);
		view.findViewById(R.id.item_popupwindows_Photo).setOnClickListener(this);
		view.findViewById(R.id.item_popupwindows_cancel).setOnClickListener(this);
		setContentView(view);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		// A transparent background is set so that outside touches, enabled below, can dismiss the
		// popup. On many platform versions a popup with no background ignores them.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setFocusable(true);
		setOutsideTouchable(true);
	}

	public void setOnClickListener(PopupClickCallback callback) {
		mCallback = callback;
	}

	/**
	 * 显示在父视图底部
	 */
	public void show() {
		showAtLocation(mParent, Gravity.BOTTOM, 0, 0);
	}

	@Override
	public void onClick(View v) {
		// The popup closes before any callback runs, for every button. Cancel does nothing else,
		// and with no callback set a click only dismisses.
		dismiss();
		if (mCallback == null) {
			return;
		}
		if (v.getId() == R.id.item_popupwindows_camera) {
			mCallback.handleCameraOnClick();
		} else if (v.getId() == R.id.item_popupwindows_Photo) {
			mCallback.handleGalleryOnClick();
		}
	}
}
