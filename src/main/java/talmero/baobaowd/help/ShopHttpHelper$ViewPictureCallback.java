/*
 * Receives the GetViewPictureByViewTypeAsnycTask result, which is null when the request fails.
 */
package talmero.baobaowd.help;

import talmero.baobaowd.data.ViewPicture;

import java.util.List;

public interface ShopHttpHelper$ViewPictureCallback {
	public void getChildsData(List<ViewPicture> viewPictures);
}
