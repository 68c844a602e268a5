/*
 * Runs on the Handler's thread after AdLoadThread finishes. On response code "0" it parses the
 * result into a Notice list and stores it through ADHelper.
 */
package talmero.shop.activity;

import talmero.baobaowd.data.Notice;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.util.ADHelper;

import java.util.List;

final class AdListUpdater implements Runnable{
	
	AdListUpdater(AdLoadThread thread){
		this.thread = thread;
	}
	final AdLoadThread thread;
	
	@Override
	public final void run(){
		
		//store the fetched ad notices
		 if(thread.result!=null&&thread.result.getCode().equals("0")){
	        	
        	List<Notice> list = GsonHelper.gsonToObj(thread.result.getResult(), new NoticeListType(this));
        	// A null or empty parsed list leaves the stored ad list as it was.
        	if(list!=null&&list.size()>0){
        		ADHelper.setADList(thread.activity.getThis(),list);
        	}
	        }
	}
}
