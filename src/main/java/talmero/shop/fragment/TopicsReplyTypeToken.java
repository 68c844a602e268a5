/*
 * Gson type token whose generic superclass carries List<Topic>, used to read reply-order results
 * into a typed list.
 */
package talmero.shop.fragment;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.Topic;

import java.util.List;

final class TopicsReplyTypeToken extends TypeToken<List<Topic>>
{
	final TopicsReplyResultRunnable runnable;

	TopicsReplyTypeToken(TopicsReplyResultRunnable topicsreplyresultrunnable)
	{
		super();
		runnable = topicsreplyresultrunnable;
	}
}
