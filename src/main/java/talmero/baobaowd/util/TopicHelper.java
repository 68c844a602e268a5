/*
 * Decides whether topic content gets clickable links, based on the author's counsellor flag and an
 * http or https address in the text.
 */
package talmero.baobaowd.util;

import talmero.baobaowd.data.User;

/**
 * 话题相关的判断
 */
public class TopicHelper {

	/**
	 * 内容中的网址(商品链接)是否显示为可点击的链接：只有达人(isCounsellor 为 1)发的内容才加链接，
	 * 防止普通用户发广告链接
	 */
	public static boolean commodityidNeedAutoLink(String content, User user) {
		// Missing content, user or flag means no links.
		if (content == null || user == null || user.getIsCounsellor() == null) {
			return false;
		}
		return user.getIsCounsellor().byteValue() == 1 && (content.contains("http://") || content.contains("https://"));
	}
}
