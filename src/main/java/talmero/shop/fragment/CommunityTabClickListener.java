/*
 * Routes clicks on the community header. Each of the three tab labels moves the ViewPager to page
 * 0, 1 or 2, and the post icon opens the posting screen.
 */
package talmero.shop.fragment;

import android.view.View;

final class CommunityTabClickListener implements android.view.View.OnClickListener
{
	final CommunityFragment fragment;

	CommunityTabClickListener(CommunityFragment communityfragment)
	{
		super();
		fragment = communityfragment;
	}

	@Override
	public final void onClick(View view)
	{
		// Views are compared in turn against the four known ones; a view matching none of them
		// does nothing.
		if (view.equals(fragment.communityTabTv01))
		{
			fragment.mCommunityViewPager.setCurrentItem(0);
		}
		else if (view.equals(fragment.communityTabTv02))
		{
			fragment.mCommunityViewPager.setCurrentItem(1);
		}
		else if (view.equals(fragment.communityTabTv03))
		{
			fragment.mCommunityViewPager.setCurrentItem(2);
		}
		else if (view.equals(fragment.communityPostIv))
		{
			fragment.toPostActivity();
		}
	}
}
