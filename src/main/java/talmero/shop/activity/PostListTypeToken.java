/*
 * Gson TypeToken subclass that captures the generic type List<Post>, so TopicReplyResultRunnable
 * can parse reply JSON into a typed list.
 */
package talmero.shop.activity;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.Post;

import java.util.List;

final class PostListTypeToken extends TypeToken<List<Post>> {
    final TopicReplyResultRunnable runnable;
    
    PostListTypeToken(TopicReplyResultRunnable topicreplyresultrunnable) {
        runnable = topicreplyresultrunnable;
    }
}
