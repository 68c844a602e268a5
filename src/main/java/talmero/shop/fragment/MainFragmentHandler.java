/*
 * Drives the auto-rotating ad pager. Message 1 advances one page and schedules itself again, and
 * message 2 snaps back to the first page.
 */
package talmero.shop.fragment;

import android.os.Handler;
import android.os.Message;

final class MainFragmentHandler extends Handler
{
	final MainFragment fragment;

	MainFragmentHandler(MainFragment mainfragment)
	{
		super();
		fragment = mainfragment;
	}

	@Override
	public final void handleMessage(Message message)
	{
		switch (message.what)
		{
		case 1:
			// Advance the ad pager; after the last page jump back to the first
			fragment.mViewPager.setCurrentItem(1 + fragment.mViewPager.getCurrentItem(), true);
			if (fragment.mViewPager.getCurrentItem() == -1 + fragment.mAdList.size())
			{
				fragment.mADHandler.sendEmptyMessageDelayed(2, 1000L);
			}
			// Each message 1 queues another, so rotation keeps going as long as messages are
			// handled.
			fragment.mADHandler.sendEmptyMessageDelayed(1, 3000L);
			return;
		case 2:
			// false skips the scroll animation back across every page.
			fragment.mViewPager.setCurrentItem(0, false);
			break;
		default:
			break;
		}
	}
}
