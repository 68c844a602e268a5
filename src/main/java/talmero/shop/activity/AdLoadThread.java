/*
 * Background thread that fetches ads of type adType through GetADs and keeps the ResultDTO in
 * result. It then posts AdListUpdater to a Handler bound to the thread that built this object.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetADs;

final class AdLoadThread extends Thread {
	
	public AdLoadThread(MainActivity mainactivity){
		activity = mainactivity;
	}
    private Handler handler = new Handler();  
    final MainActivity activity;
    ResultDTO result;
    
    int adType = 0;
    
    public final void run() {
    	GetADs get =  new GetADs(adType);
    	result=get.getConnect();
        handler.post(new AdListUpdater(this));
    }
}
