/*
 * Handles a message list reply on the Handler's thread. On code "0" it parses the messages into
 * the thread and gives them to the activity for display and load-more. It then sets the stored
 * system message count to 0 and broadcasts refresh code 8.
 */
package talmero.shop.activity;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.util.BroadCastHelper;

final class MessageListUpdater implements Runnable{
	
	MessageListUpdater(MessageListThread thread){
		this.thread = thread;
	}
	final MessageListThread thread;
	
	@Override
	public final void run(){
		
		//refresh the list with latest data
		 if(thread.result!=null&&thread.result.getCode().equals("0")){
	        	
	        	thread.messages = GsonHelper.gsonToObj(thread.result.getResult(), new MessageListType(this));
        		thread.activity.refreshSystemMsg(thread.messages, thread.refresh);
 
        		thread.activity.refreshLoadMore(thread.messages);
        		
        		
        		LightDBHelper.setSystemMsgCount(thread.activity, 0);
        		
        		BroadCastHelper.sendRefreshMainBroadcast(thread.activity, (byte) 8);
	        }
		 
		 // This runs even when the request failed, so the list leaves its refresh or load-more
		 // state either way.
		 if(thread.refresh){
			 thread.activity.mListView.onRefreshComplete();
		 }else{
			 thread.activity.mListView.onLoadMoreComplete();
		 }
	}

}
