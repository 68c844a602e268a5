/*
 * One listener shared by the community header views, telling them apart by comparing the clicked
 * view with the activity's fields.
 */
package talmero.shop.activity;

import android.view.View;

final class CommunityTabClickListener implements View.OnClickListener {
	final CommunityActivity activity;

	CommunityTabClickListener(CommunityActivity _communityActivity) {
		activity = _communityActivity;
	}

	@Override
	public final void onClick(View v) {
		// Tabs one to three select pages 0 to 2; the post icon opens posting, back finishes, and
		// other views are ignored.
		if (v.equals(activity.communityTabTv01)) {
			activity.mCommunityViewPager.setCurrentItem(0);
		} else if (v.equals(activity.communityTabTv02)) {
			activity.mCommunityViewPager.setCurrentItem(1);
		} else if (v.equals(activity.communityTabTv03)) {
			activity.mCommunityViewPager.setCurrentItem(2);
		} else if (v.equals(activity.communityPostIv)) {
			activity.toPostActivity();
		} else if (v.equals(activity.communityBackBtn)) {
			activity.finish();
		}
	}
}
