/*
 * Background thread that loads details for the given board with the logged-in user's uid and
 * token. It stores the ResultDTO in result and posts BoardDetailUpdater to a Handler bound to the
 * constructing thread.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.data.Board;
import talmero.baobaowd.data.User;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetBoardDetail;
import talmero.baobaowd.util.UserHelper;

final class BoardDetailThread extends Thread{
	
    public BoardDetailThread(NewTopicsActivity activity,Board board){
    	this.activity = activity;
    	this.board = board;
    }
	final NewTopicsActivity activity;
    private Handler handler = new Handler();  
    ResultDTO result;
    /**
     * The board passed in is kept so the updater can compare and update its moderator ids.
     */
    Board board;
    
    public final void run() {
    	User user = UserHelper.getUser();
    	GetBoardDetail get =  new GetBoardDetail(user.getUid(), user.getToken(), board.getBoardId());
    	result = get.getConnect();
        handler.post(new BoardDetailUpdater(this));
    }
}
