/*
 * Worker thread that fetches the topics of the fragment's mOtherUser using the signed-in user's
 * uid and token. It then posts MyTopicsHandler to a Handler bound at construction, so the fragment
 * is updated on that thread.
 */
package talmero.shop.fragment;

import android.os.Handler;

import talmero.baobaowd.data.Topic;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetMyTopics;

import java.util.List;

final class MyTopicsThread extends Thread
{
	List<Topic> topics;
	ResultDTO response;
	/**
	 * Binds to the constructing thread's Looper, so the thread must be built on a Looper thread.
	 */
	private Handler handler = new Handler();
	private int pageNum = 0, pageSize = 0;
	private long lastSeqId = 0, sinceSeqId = 0;
	boolean refresh;
	
	final MyTopicsFragment fragment;
	
	public MyTopicsThread(MyTopicsFragment fragment,long sinceSeqId, boolean refresh) {
    	this.fragment = fragment;
        this.sinceSeqId = sinceSeqId;
        this.refresh = refresh;
    }

    @Override
    public final void run() {
        // Blocking call; the handler reads response only after this assignment.
        response = new GetMyTopics(fragment.mUser.getUid(), fragment.mUser.getToken(), fragment.mOtherUser.getUid(), pageNum, pageSize, lastSeqId, sinceSeqId).getConnect();
        handler.post(new MyTopicsHandler(this));
    }
}
