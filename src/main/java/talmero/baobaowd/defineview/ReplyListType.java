/*
 * Captures the generic type List<Post> so Gson can parse reply JSON into a typed list; the
 * runnable passed in is only stored.
 */
package talmero.baobaowd.defineview;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.Post;

import java.util.List;

/**
 * 评论列表类
 *  @ClassName: ReplyListType
 */
final class ReplyListType extends TypeToken<List<Post>> {
	final ReplyLoadRunnable owner;

    ReplyListType(ReplyLoadRunnable runnable) {
        owner = runnable;
    }
}
