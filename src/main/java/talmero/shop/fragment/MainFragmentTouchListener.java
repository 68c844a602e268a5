/*
 * Closes MainFragment's float grid menu whenever the view this listener is attached to is touched
 * while the menu is showing.
 */
package talmero.shop.fragment;

import android.view.MotionEvent;
import android.view.View;

final class MainFragmentTouchListener implements android.view.View.OnTouchListener
{
	final MainFragment fragment;

	MainFragmentTouchListener(MainFragment mainfragment)
	{
		super();
		fragment = mainfragment;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionevent)
	{
		if (fragment.mFloatMenu != null && fragment.mFloatMenu.isShown())
		{
			fragment.mFloatMenu.showGridMenu(false);
		}
		// Returning false leaves the event unconsumed, so the view still handles the touch as
		// usual.
		return false;
	}
}
