/*
 * Background thread that fetches the replies received on the user's topics, using the fragment's
 * uid and token. After the blocking call it posts MyReceiveTopicReplysHandler to its own Handler,
 * so the result is applied on that thread.
 */
package talmero.shop.fragment;

import android.os.Handler;

import talmero.baobaowd.data.Post;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetMyReceiveTopicReplys;

import java.util.List;

final class MyReceiveTopicReplysThread extends Thread
{
	List<Post> replies;
	ResultDTO response;
	/**
	 * Created with the thread object, so it binds to the constructing thread's Looper; construct
	 * this thread on a Looper thread such as the UI thread.
	 */
	private Handler handler = new Handler();
	private int pageNum = 0, pageSize = 0;
	private long lastSeqId = 0, sinceSeqId = 0;
	boolean refresh;
	
	final MyReceiveTopicReplyFragment fragment;
	
	public MyReceiveTopicReplysThread(MyReceiveTopicReplyFragment myReceiveTopicReplyFragment,long sinceSeqId, boolean refresh) {
    	this.fragment = myReceiveTopicReplyFragment;
        this.sinceSeqId = sinceSeqId;
        this.refresh = refresh;
    }

    @Override
    public final void run() {
        // The result lands in the response field, which the handler reads only after the post.
        response = new GetMyReceiveTopicReplys(fragment.mUser.getUid(), fragment.mUser.getToken(), pageNum, pageSize, lastSeqId, sinceSeqId).getConnect();
        handler.post(new MyReceiveTopicReplysHandler(this));
    }
}
