/*
 * Gson type token for List<Topic>, used by MyTopicsHandler to parse topic lists.
 */
package talmero.shop.fragment;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.Topic;

import java.util.List;

final class TopicListType extends TypeToken<List<Topic>> {
	
	TopicListType(MyTopicsHandler myTopicsHandler) {
    }
}
