/*
 * Keeps the image viewer's selected position, page counter and adapter in step as pages change.
 * The scroll callbacks are left empty.
 */
package talmero.shop.activity;

import android.support.v4.view.ViewPager;

final class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
	final ShowImageActivity activity;

	ImagePageChangeListener(final ShowImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(final int position) {

	}

	@Override
	public final void onPageScrolled(final int position, final float offset, final int offsetValue) {

	}

	@Override
	public final void onPageSelected(final int currentPage) {
		this.activity.selectedPositon = currentPage;
		// The int sum is evaluated before the concatenation: page 0 of 5 attachments gives "1/5",
		// not "01/5".
		this.activity.mPageIndexTv.setText(this.activity.selectedPositon + 1 + "/"
				+ this.activity.mAttachmentList.size());
		activity.mImagePagerAdapter.initItem(currentPage);
	}

}
