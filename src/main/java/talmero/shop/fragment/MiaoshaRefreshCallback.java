/*
 * Lets MiaoshaActivity2 signal that a refresh has finished, which ends the pull-to-refresh
 * indicator on the fragment's grid list.
 */
package talmero.shop.fragment;

import talmero.shop.activity.MiaoshaActivity2ListRefreshCallBack;

final class MiaoshaRefreshCallback implements MiaoshaActivity2ListRefreshCallBack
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
		fragment.mGridListView.onRefreshComplete();
	}
}
