/*
 * Gson type token for List<Post>, used by MyTopicReplysHandler to parse reply lists.
 */
package talmero.shop.fragment;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.Post;

import java.util.List;

final class TopicReplyListType extends TypeToken<List<Post>> {
	
	TopicReplyListType(MyTopicReplysHandler myTopicReplysHandler) {
    }
}
