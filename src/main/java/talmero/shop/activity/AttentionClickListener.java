/*
 * Toggles whether the user follows the current board. It flips mBoard's attention flag between 1
 * and 0, shows a toast and swaps the button background, then broadcasts the board with code 13 and
 * toggles the drawer.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.util.ToastHelper;
import talmero.shop.R;

final class AttentionClickListener implements View.OnClickListener{
	
	AttentionClickListener(NewTopicsActivity activity){
		this.activity = activity;
	}
	final NewTopicsActivity activity;
	
	public final void onClick(View v) {
		
		if(activity.mBoard.getAttention() == 1){	
			
			activity.mBoard.setAttention((byte)0);
			ToastHelper.toastShow(activity, activity.getString(R.string.board_attention_cancel_success));
        	activity.mAttentionBt.setBackgroundResource(R.drawable.img_user_has_attention);  
        	
		}else if(activity.mBoard.getAttention() == 0){		
			activity.mBoard.setAttention((byte)1);
			ToastHelper.toastShow(activity, activity.getString(R.string.board_attention_success));
			activity.mAttentionBt.setBackgroundResource(R.drawable.img_user_not_attention);  
		}
		
		// This runs on every click, even when the flag was neither 0 nor 1 and nothing above
		// changed.
		NewTopicsActivity.changeBoardStatusBroadcast(activity,(byte) 13,activity.mBoard);		
		activity.changeDrawerLayoutStatus();	
	}
	
}
