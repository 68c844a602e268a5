/*
 * Callback for the receive-task request. On code "0" it relabels the button as received and stores
 * task status 1; a non-zero code or a null result shows the failure toast.
 */
package talmero.shop.activity;

import android.widget.Toast;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.shop.R;

final class ReceiveTaskResultCallback implements ShopHttpHelper.ReceiveNewTaskCallback{

	ReceiveTaskResultCallback(NewTaskActivity activity){
		this.activity = activity;
	}
	final NewTaskActivity activity;
	
	@Override
	public final void result(ResultDTO result) {
		
		if(result!=null){		
			if(result.getCode().equals("0")){
				activity.gettask_bt.setText(activity.getString(R.string.task_received));
				// Status 1 is the same value ReceiveTaskCallback stores when the server reports
				// tStatus 1.
				LightDBHelper.setReceiveTaskStatus(activity,1);
			}else{ //领取任务失败
				 Toast.makeText(activity, activity.getString(R.string.task_receive_failed), Toast.LENGTH_SHORT).show();
			}
		}else{
			 Toast.makeText(activity, activity.getString(R.string.task_receive_failed), Toast.LENGTH_SHORT).show();
		}
	}

}
