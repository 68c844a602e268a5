/*
 * Gson type token that captures the generic type List<Notice> for deserializing notice lists.
 */
package talmero.baobaowd.util;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.Notice;

import java.util.List;

final class NoticeListToken extends
		TypeToken<List<Notice>> {
	NoticeListToken() {
	}

}
