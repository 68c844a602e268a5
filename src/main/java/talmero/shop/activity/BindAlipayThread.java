/*
 * Background thread that sends the current user's Alipay account, account name and mCode through
 * BindPay. It passes the ResultDTO to the activity's handler as a message with what 2.
 */
package talmero.shop.activity;

import android.content.Context;
import android.os.Message;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.BindPay;

final class BindAlipayThread  extends Thread{
    
	BindAlipayThread(BindAlipayActivity bindalipayactivity, Context context){
		this.activity = bindalipayactivity;
		this.context = context;
		// Trimmed input is written back to the activity fields here, on the UI thread, before the
		// request reads them.
		activity.mAccount = activity.mAlipayEt.getText().toString().trim();
		activity.mAccountName = activity.mNameEt.getText().toString().trim();
	}		
	final BindAlipayActivity activity;
    private final Context context;
    	
	@Override  
    public final void run() {     
    	   	
		 //发起请求绑定支付宝
	   	BindPay bindpay = new BindPay(context, activity.mUser.getUid(), activity.mUser.getToken(),(byte)1, activity.mAccount, activity.mAccountName, activity.mCode);
	   	ResultDTO result = bindpay.postConnect();
	   	
	   	// what 2 must match the case the activity's handler checks for this reply; the result is
	   	// then read on the handler's thread, not here.
	   	Message message = new Message();
	    message.what = 2;      
	    message.obj = result;
	    activity.mHandler.sendMessage(message);  
    }  
}
