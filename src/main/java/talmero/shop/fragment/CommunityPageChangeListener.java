/*
 * Keeps CommunityFragment in step with its ViewPager. When a page is selected, the tab styling is
 * switched and that page's own entry in gfList is told it was selected.
 */
package talmero.shop.fragment;

final class CommunityPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener
{
	final CommunityFragment fragment;

	CommunityPageChangeListener(CommunityFragment communityfragment)
	{
		super();
		fragment = communityfragment;
	}

	@Override
	public final void onPageScrollStateChanged(int i)
	{
	}

	@Override
	public final void onPageScrolled(int i, float f, int j)
	{
	}

	@Override
	public final void onPageSelected(int i)
	{
		fragment.changeTabMode(i);
		// gfList is indexed by page position, so it needs an entry for every page the pager can
		// select.
		fragment.gfList.get(i).onPageSelected(i);
	}
}
