/*
 * Fetches a user's info off the main thread. getUserInfo starts a GetUserInfoAsnycTask, whose
 * onPreExecute may show a loading dialog and whose doInBackground runs GetUserInfo.getConnect.
 * onPostExecute then closes the dialog and hands the ResultDTO to the callback.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetUserInfo;
import talmero.shop.R;

public class ServiceInterfaceHelper {
	
	/**
	 * 调用服务接口
	 */
	public static void getUserInfo(Context Context, long uid, String token, long queryUid, boolean isShowDialog, InterfaceCallBack callback) {
		new GetUserInfoAsnycTask(Context, uid, token, queryUid, isShowDialog, callback).execute();
	}

	public static class GetUserInfoAsnycTask extends AsyncTask<Void, Void, ResultDTO> {
	    Context mContext;
	    long uid;
	    String token;
	    long queryUid;
	    private InterfaceCallBack mCallback = null;
	    private boolean mIsShowDialog = false;
	    private Dialog mProgressDialog = null;
	    public GetUserInfoAsnycTask(Context context, long uid, String token, long queryUid, boolean isShowDailog, InterfaceCallBack callback){
	        mContext = context;
	        mCallback = callback;
	        mIsShowDialog = isShowDailog;
	        this.uid = uid;
	        this.token = token;
	        this.queryUid = queryUid;
	    }
	    
	    @Override
	    protected ResultDTO doInBackground(Void... params) {
	        // Runs on a worker thread; the result is passed unchanged to onPostExecute.
	        GetUserInfo s = new GetUserInfo(uid,token,queryUid);
	        return s.getConnect();
	    }

	    @Override
	    protected void onPostExecute(ResultDTO result) {
	    	// mProgressDialog is only set when onPreExecute ran with the flag on, so both are
	    	// checked.
	    	if (mIsShowDialog && (mProgressDialog != null)) {
	    		mProgressDialog.dismiss();
	    	}
	    	
	    	// A null callback is allowed; the result is then dropped.
	    	if (mCallback != null) {
	    		mCallback.getResultDTO(result);
	    	}
	        super.onPostExecute(result);
	    }

	    @Override
	    protected void onPreExecute() {
	        if (mIsShowDialog) {
	        	mProgressDialog = DialogHelper.showDetailLoadingDialog(mContext,
	                    mContext.getString(R.string.loading_msg_general_loading),new ActivityFinishCallBack(this));
	        	// The user cannot dismiss the dialog by touching outside it or with the back key;
	        	// onPostExecute dismisses it.
	        	mProgressDialog.setCanceledOnTouchOutside(false);
	        	mProgressDialog.setCancelable(false);
	        }
	        super.onPreExecute();
	    }

	}

	public interface InterfaceCallBack {
	    public void getResultDTO(ResultDTO resDto);
	}

}
