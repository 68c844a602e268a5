/*
 * Background thread that requests the user's message list for seqId through GetMessageList and
 * stores the ResultDTO. It posts MessageListUpdater to a Handler bound to the constructing thread;
 * refresh tells the updater which list state to end.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.data.Message;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetMessageList;

import java.util.List;

final class MessageListThread extends Thread{
	
	public MessageListThread(MessageCenterActivity activity, long seq_id, boolean isRefresh){
		this.activity = activity;
		this.seqId = seq_id;
		this.refresh = isRefresh;
	}
	
	final MessageCenterActivity activity;
    private Handler handler = new Handler();  
    /**
     * Page index, page size and offset stay 0; only seqId changes between requests.
     */
    private int pageIndex=0;
    private int pageSize=0;
    private long offset=0;
    private long seqId;
    ResultDTO result;
    boolean refresh;
    /**
     * Filled by MessageListUpdater with the parsed messages, not by run.
     */
    List<Message> messages;
    
    public final void run() {

    	GetMessageList get =  new GetMessageList(activity.mUser.getUid(), activity.mUser.getToken(), pageIndex, pageSize, offset, seqId);
    	result=get.getConnect();   	
        handler.post(new MessageListUpdater(this));
    }
}
