/*
 * Gson type token for List<Post> that lets GsonHelper parse received replies into a typed list.
 */
package talmero.shop.fragment;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.Post;

import java.util.List;

final class ReceiveReplyListType extends TypeToken<List<Post>> {
	
	ReceiveReplyListType(MyReceiveTopicReplysHandler myReceiveTopicReplysHandler) {
    }
}
