/*
 * Handles the buttons of the update dialog shown from RefreshReceiver. Confirm starts an APK
 * download with a notification thread unless a download is already flagged. Both buttons then
 * compare the server version code with BaoBaoWDApplication.versionCode: when the server's is at
 * least as high they finish the activity, otherwise they record today's date as the last version
 * check.
 */
package talmero.shop.activity;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.handler.DownloadThread;
import talmero.baobaowd.handler.NotifyHandler;
import talmero.baobaowd.handler.NotifyThread;
import talmero.baobaowd.help.FileHelper;
import talmero.baobaowd.interfaces.DialogCallBack;
import talmero.baobaowd.util.DateHelper;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.Date;

final class VersionDialogCallback implements DialogCallBack{
	
	VersionDialogCallback(RefreshReceiver refreshreceiver, String downLoadUrl, int versionCode){
		this.serverVersionCode = versionCode;
		this.downloadUrl = downLoadUrl;
		this.receiver = refreshreceiver;
	}
	
	final RefreshReceiver receiver;
	private final String downloadUrl;
	private final int serverVersionCode;

	@Override
	public final void clickSure() {
		
		if(!LightDBHelper.getIsDownloadApk(receiver.activity.getThis())){
	    	
			// The flag is set before the threads start, so a second confirm during a download does
			// not start another.
			LightDBHelper.setIsDownloadApk(receiver.activity.getThis(),true);
        	NotifyHandler handler = new NotifyHandler(receiver.activity.getThis());
        	FileHelper.sendMsg(0, handler);
        	//启动新线程进行文件下载 
        	DownloadThread download = new DownloadThread(receiver.activity.getThis(), handler,downloadUrl);
        	download.start();			
        	NotifyThread notifythread = new NotifyThread(receiver.activity.getThis(), handler);
        	notifythread.start();
		}
    	
    	// Example: server 12 with app 10 finishes the activity; server 9 with app 10 saves today's
    	// date as the check time.
    	if(serverVersionCode>=BaoBaoWDApplication.versionCode){   		
    		receiver.activity.finish();   		 
    	}else{
    		 LightDBHelper.setCheckVersionTime(DateHelper.getTextByDate(new Date(), "yyyy-MM-dd"),receiver.activity.getThis());
    	}
	}

	@Override
	public final void clickCancel() {
		
		if(serverVersionCode>=BaoBaoWDApplication.versionCode){ 		
			// Unlike confirm, cancel clears the saved check time before finishing.
			LightDBHelper.setCheckVersionTime("",receiver.activity.getThis());
			receiver.activity.finish();
    	}else{
    		 LightDBHelper.setCheckVersionTime(DateHelper.getTextByDate(new Date(), "yyyy-MM-dd"),receiver.activity.getThis());
    	}
	}
}
