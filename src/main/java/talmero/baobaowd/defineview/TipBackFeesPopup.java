/*
 * Shows a full-screen, focusable popup built from the tip_back_fees_lay layout over a dimmed
 * backdrop. The constructor keeps the context and listener in final fields, then gives each button
 * (confirm, cancel, login) its own click listener that receives this popup, so those listeners
 * reach the popup and its fields through it.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import talmero.shop.R;

/**
 * Tip about rebates: confirm, cancel, or log in first. Confirm and cancel tell the listener
 * (true / false); every button closes the popup.
 */
public class TipBackFeesPopup extends PopupWindow {

	public interface OnTipClickListener {
		void onCancle(boolean confirmed);
	}

	final Context mContext;
	final OnTipClickListener mClickListener;

	public TipBackFeesPopup(Context context, OnTipClickListener listener) {
		super(LayoutInflater.from(context).inflate(R.layout.tip_back_fees_lay, null),
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		mContext = context;
		mClickListener = listener;
		// 0x80000000 is ARGB, so it is black at half alpha: the screen behind shows through,
		// dimmed.
		setBackgroundDrawable(new ColorDrawable(0x80000000));
		View view = getContentView();
		view.findViewById(R.id.sure_bt).setOnClickListener(new TipBackFeesConfirmListener(this));
		view.findViewById(R.id.cancel_bt).setOnClickListener(new TipBackFeesCancelListener(this));
		view.findViewById(R.id.login_bt).setOnClickListener(new TipBackFeesLoginListener(this));
	}
}
