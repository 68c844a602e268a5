/*
 * Runs on the countdown's handler thread once per tick. It copies the remaining seconds into the
 * SecKill and redraws the hour, minute and second views, or asks the host activity to refresh when
 * time runs out.
 */
package talmero.shop.fragment;

import talmero.shop.activity.MiaoshaActivity2;

final class MiaoshaCountdownRunnable implements Runnable
{
	final MiaoshaCountdownThread countdown;

	MiaoshaCountdownRunnable(MiaoshaCountdownThread miaoshacountdownthread)
	{
		super();
		countdown = miaoshacountdownthread;
	}

	@Override
	public final void run()
	{
		if (countdown.fragment.isLive)
		{
			if (countdown.leftTime == 0L)
			{
				((MiaoshaActivity2) countdown.fragment.getActivity2())
						.timezeroRefresh(countdown.secKill);
			}
			else
			{
				// isStart decides which counter is live: the time to the end once the sale has
				// started, otherwise the time to the start.
				if (countdown.secKill.isStart)
				{
					countdown.secKill.endLeftTime = countdown.leftTime;
				}
				else
				{
					countdown.secKill.startLeftTime = countdown.leftTime;
				}
				countdown.fragment.sethms(countdown.secKill,
						countdown.hourView, countdown.minuteView,
						countdown.secondView);
			}
		}
		else
		{
			// Fragment is gone: stop the countdown loop
			countdown.leftTime = 0L;
		}
	}
}
