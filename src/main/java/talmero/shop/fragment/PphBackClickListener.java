/*
 * Back-button listener that finishes the activity hosting the fragment returned by
 * PphFragment.getThis().
 */
package talmero.shop.fragment;

import android.view.View;

/**
 * 晒好货返回按钮点击回调
 */
final class PphBackClickListener implements View.OnClickListener {
	
	final PphFragment fragment;
	
	PphBackClickListener(PphFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getThis().getActivity().finish();
	}
	
}
