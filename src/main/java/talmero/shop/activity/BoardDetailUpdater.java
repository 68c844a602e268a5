/*
 * Applies a board-detail response on the Handler's thread. On code "0" it replaces the activity's
 * board and joins the master uids with commas. When that list differs from the original board's
 * moderator ids it stores the list and broadcasts refresh code 13, then sets the masters' avatars.
 */
package talmero.shop.activity;

import talmero.baobaowd.data.Board;
import talmero.baobaowd.data.User;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.util.BroadCastHelper;

import java.util.List;

final class BoardDetailUpdater implements Runnable{
	
	BoardDetailUpdater(BoardDetailThread thread){
		this.thread = thread;
	}
	final BoardDetailThread thread;
	
	@Override
	public final void run(){
        // Any exception while parsing or applying the response is caught and dropped, and whatever
        // was applied before it stays.
        try{
        	
		    if(thread.result!=null&&thread.result.getCode().equals("0")){
		    	
		    	Board board = GsonHelper.gsonToObj(thread.result.getResult(), Board.class);
		    	
		    	if(board!=null){
		    		thread.activity.mBoard = board;	
			    	List<User> userList =  board.getMasterList();
			    	// Example: masters with uids 5 and 9 give "5,9"; no masters give "", which
			    	// equals a null stored id list, so no broadcast is sent.
			    	String masterIds = "";
			    	
			    	if(userList!=null&&userList.size()>0){
			    		for(int i=0;i<userList.size();i++){
			    			if(i==(userList.size()-1)){	
			    				masterIds = masterIds + userList.get(i).getUid();
			    			}else{
			    				masterIds = masterIds + userList.get(i).getUid() + ",";
			    			}
			    		}	
			    	}
		    		
		    		if(!masterIds.equals(thread.board.getModeratorIds()==null?"":thread.board.getModeratorIds())){
		    			thread.board.setModeratorIds(masterIds);
		    			BroadCastHelper.sendRefreshMainBroadcast(thread.activity, (byte) 13);
		    		}
		    		
		    		thread.activity.setUserAvatar(board.getMasterList());
		    	}
		    	
		    }
        }catch(Exception e){

        }
	}
}
