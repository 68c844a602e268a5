/*
 * Fetches ads of adType on a background thread, then posts MainAdResultRunnable to the handler
 * created with this object, so the result is handled on the thread that constructed it.
 */
package talmero.shop.fragment;

import android.os.Handler;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetADs;

final class MainAdThread extends Thread
{
	ResultDTO result;
	/**
	 * new Handler() binds to the Looper of the thread that constructs this object.
	 */
	private Handler handler = new Handler();
	/**
	 * Package-visible so the caller can pick the ad type before start(); 0 when left unset.
	 */
	int adType = 0;
	final MainFragment fragment;

	public MainAdThread(MainFragment mainfragment)
	{
		super();
		fragment = mainfragment;
	}

	@Override
	public final void run()
	{
		result = (new GetADs(adType)).getConnect();
		handler.post(new MainAdResultRunnable(this));
	}
}
