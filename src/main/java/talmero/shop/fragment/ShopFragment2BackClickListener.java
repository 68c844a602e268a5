/*
 * Back-button listener that finishes the activity hosting ShopFragment2, which closes the whole
 * screen.
 */
package talmero.shop.fragment;

import android.view.View;

/**
 * 晒好货返回按钮点击回调
 */
final class ShopFragment2BackClickListener implements View.OnClickListener {
	
	final ShopFragment2 fragment;
	
	ShopFragment2BackClickListener(ShopFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getActivity().finish();
	}
	
}
