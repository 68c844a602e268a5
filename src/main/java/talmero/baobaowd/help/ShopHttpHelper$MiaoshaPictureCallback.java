/*
 * Receiver for a view-picture list, with the same single method as ViewPictureCallback.
 */
package talmero.baobaowd.help;

import talmero.baobaowd.data.ViewPicture;

import java.util.List;

public interface ShopHttpHelper$MiaoshaPictureCallback {
	public void getChildsData(List<ViewPicture> viewPictures);
}
