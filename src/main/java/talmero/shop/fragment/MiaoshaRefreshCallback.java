package talmero.shop.fragment;

import talmero.shop.activity.MiaoshaActivity2;

final class MiaoshaRefreshCallback implements MiaoshaActivity2.ListRefreshCallBack
{
	final MiaoshaPartFragment fragment;

	MiaoshaRefreshCallback(MiaoshaPartFragment miaoshapartfragment)
	{
		super();
		fragment = miaoshapartfragment;
	}

	@Override
	public final void onRefreshComplete()
	{
		// Lets the activity end this fragment's pull-to-refresh.
		fragment.mGridListView.onRefreshComplete();
	}
}
