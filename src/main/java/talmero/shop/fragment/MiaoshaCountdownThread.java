/*
 * Counts a flash sale down by one second per loop on a background thread. After each step it posts
 * MiaoshaCountdownRunnable to update the views on the constructing thread. The loop ends once
 * leftTime reaches 0, either by counting down or when the runnable finds the fragment gone.
 */
package talmero.shop.fragment;

import android.os.Handler;
import android.widget.TextView;

import talmero.baobaowd.entity.SecKill;

final class MiaoshaCountdownThread extends Thread
{
	public TextView hourView;
	public TextView minuteView;
	public TextView secondView;
	private Handler handler = new Handler();
	SecKill secKill;
	/**
	 * volatile because the worker thread decrements it while the posted runnable reads it and may
	 * set it to 0.
	 */
	volatile long leftTime;
	final MiaoshaPartFragment fragment;

	public MiaoshaCountdownThread(MiaoshaPartFragment miaoshapartfragment,
			SecKill seckill, TextView hourView, TextView minuteView,
			TextView secondView)
	{
		super();
		fragment = miaoshapartfragment;
		this.hourView = hourView;
		this.minuteView = minuteView;
		this.secondView = secondView;
		secKill = seckill;
		// Count down to the end if running, otherwise to the start
		if (seckill.isStart)
		{
			leftTime = seckill.endLeftTime;
		}
		else
		{
			leftTime = seckill.startLeftTime;
		}
		// Fills the views once, so the starting time shows before the first tick.
		fragment.sethms(seckill, hourView, minuteView, secondView);
	}

	@Override
	public final void run()
	{
		// Starting from 3, the posted updates see 2, 1 and 0, and the last one triggers the
		// activity's zero-time refresh. Starting at 0, the loop never runs.
		while (leftTime > 0L)
		{
			try
			{
				Thread.sleep(1000L);
				leftTime = -1L + leftTime;
			}
			catch (InterruptedException interruptedexception)
			{
				interruptedexception.printStackTrace();
			}
			handler.post(new MiaoshaCountdownRunnable(this));
		}
	}
}
