/*
 * Caches the notice list as one Gson JSON string in preferences and parses it back with a
 * NoticeListToken type.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.text.TextUtils;

import talmero.baobaowd.data.Notice;
import talmero.baobaowd.db.SharedPreferenceData;
import talmero.baobaowd.gson.GsonHelper;

import java.util.List;

/**
 * 首页滚动公告的本地缓存（JSON 存在 "baobaowenda" 配置文件里）
 */
public class ADHelper {

	private static final String KEY_AD_LIST = "ad_list";

	/**
	 * 缓存的公告；没有缓存时为 null
	 */
	public static List<Notice> getADList(Context context) {
		// The file name is the same as GobalConstants.SharedPreference.sharedpreference_name,
		// written here as a literal.
		String json = SharedPreferenceData.getStraightStringSp(context, KEY_AD_LIST, "baobaowenda");
		// A missing or empty string counts as no cache, so callers get null rather than an empty
		// list.
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		return GsonHelper.gsonToObj(json, new NoticeListToken());
	}

	public static void setADList(Context context, List<Notice> list) {
		SharedPreferenceData.writeStraightStringSp(context, KEY_AD_LIST, GsonHelper.gsonTojson(list), "baobaowenda");
	}
}
