/*
 * Worker thread that fetches the replies of the user shown in the fragment, mOtherUser,
 * authenticated with the signed-in user's uid and token. It then posts MyTopicReplysHandler back
 * through a Handler bound when the thread is built.
 */
package talmero.shop.fragment;

import android.os.Handler;

import talmero.baobaowd.data.Post;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetMyTopicReplys;

import java.util.List;

final class MyTopicReplysThread extends Thread
{
	List<Post> replies;
	ResultDTO response;
	/**
	 * Binds to the constructing thread's Looper, so build this thread on a Looper thread such as
	 * the UI thread.
	 */
	private Handler handler = new Handler();
	private int pageNum = 0, pageSize = 0;
	private long lastSeqId = 0, sinceSeqId = 0;
	boolean refresh;
	
	final MyTopicReplysFragment fragment;
	
	public MyTopicReplysThread(MyTopicReplysFragment fragment,long sinceSeqId, boolean refresh) {
    	this.fragment = fragment;
        this.sinceSeqId = sinceSeqId;
        this.refresh = refresh;
    }

    @Override
    public final void run() {
        // Blocks off the UI thread; the handler reads response only after this assignment.
        response = new GetMyTopicReplys(fragment.mUser.getUid(), fragment.mUser.getToken(), fragment.mOtherUser.getUid(), pageNum, pageSize, lastSeqId, sinceSeqId).getConnect();
        handler.post(new MyTopicReplysHandler(this));
    }
}
