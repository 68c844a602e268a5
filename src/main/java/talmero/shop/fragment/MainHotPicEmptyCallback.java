/*
 * Lets the hot-picture view show or hide itself inside MainFragment, depending on whether it has
 * data.
 */
package talmero.shop.fragment;

import android.view.View;

import talmero.baobaowd.defineview.HotPicView;

final class MainHotPicEmptyCallback implements HotPicView.EmptyDataCallback
{
	final MainFragment fragment;

	MainHotPicEmptyCallback(MainFragment mainfragment)
	{
		super();
		fragment = mainfragment;
	}

	@Override
	public final void hideView()
	{
		// GONE also frees the view's space in the layout, unlike INVISIBLE.
		fragment.mHotPicView.setVisibility(View.GONE);
	}

	@Override
	public final void showView()
	{
		fragment.mHotPicView.setVisibility(View.VISIBLE);
	}
}
