/*
 * A Gson TypeToken subclass capturing List<UserShareUrl>, so its type keeps the element type for
 * deserialising a list.
 */
package talmero.baobaowd.util;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.UserShareUrl;

import java.util.List;

/**用户分享列表*/
final class ShareUrlListType extends TypeToken<List<UserShareUrl>> {
	final UserShareUrlHelper$GetShareUrlAsnycTask asyncTask;
	ShareUrlListType(UserShareUrlHelper$GetShareUrlAsnycTask getShareUrlAsnycTask){
		this.asyncTask = getShareUrlAsnycTask;
	}
}
