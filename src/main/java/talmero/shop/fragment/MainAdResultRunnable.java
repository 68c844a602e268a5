/*
 * Runs on the thread that owns MainAdThread's handler once the ad request finishes. It turns the
 * JSON result into notices, stores them through ADHelper and redraws the ad area.
 */
package talmero.shop.fragment;

import talmero.baobaowd.data.Notice;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.util.ADHelper;

import java.util.List;

final class MainAdResultRunnable implements Runnable
{
	final MainAdThread task;

	MainAdResultRunnable(MainAdThread mainadthread)
	{
		super();
		task = mainadthread;
	}

	@Override
	public final void run()
	{
		// Code "0" marks success; a null result or any other code leaves the current ads
		// untouched.
		if (task.result != null && task.result.getCode().equals("0"))
		{
			List<Notice> list = GsonHelper.gsonToObj(task.result.getResult(), new MainAdTypeToken(this));
			// An empty list is ignored, so the stored ads are not replaced by nothing.
			if (list != null && list.size() > 0)
			{
				ADHelper.setADList(task.fragment.getActivity(), list);
				task.fragment.refreshADs();
			}
		}
	}
}
