/*
 * Task status callback for NewTaskActivity. On code "0" it parses a Task, shows its tStatus and
 * stores that status in LightDBHelper. A null result or another code changes nothing.
 */
package talmero.shop.activity;

import talmero.baobaowd.data.Task;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.help.ShopHttpHelper;

final class ReceiveTaskCallback implements ShopHttpHelper.ReceiveNewTaskCallback{
	
	ReceiveTaskCallback(NewTaskActivity activity){
		this.activity = activity;
	}
	final NewTaskActivity activity;
	
	@Override
	public final void result(ResultDTO result) {
		
		if(result!=null){
			if(result.getCode().equals("0")){
				Task task = GsonHelper.gsonToObj(result.getResult(), Task.class);
				activity.refreshTaskStatus(task.tStatus);
				// Only statuses 0, 1 and 2 are stored; any other tStatus is still shown above but
				// not saved.
				if(task.tStatus == 0){
		        	LightDBHelper.setReceiveTaskStatus(activity,0);
		        }else if(task.tStatus == 1){
		        	LightDBHelper.setReceiveTaskStatus(activity,1);
		        }else if(task.tStatus == 2){
		        	LightDBHelper.setReceiveTaskStatus(activity,2);
		        }
			}
		}
	}

}
