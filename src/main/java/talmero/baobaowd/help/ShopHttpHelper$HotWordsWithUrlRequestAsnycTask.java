/*
 * Loads the hot-word list for a given uid and token off the UI thread and passes it to a
 * HotWordCallback. A progress dialog is created before the request and dismissed after it. The
 * callback gets null unless the server answers with code "0" and a non-empty result.
 */
package talmero.baobaowd.help;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import talmero.baobaowd.data.HotWord;
import talmero.baobaowd.defineview.TalmeRoProgressDialog;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.shop.R;

import java.util.List;

public class ShopHttpHelper$HotWordsWithUrlRequestAsnycTask extends AsyncTask<Void, Void, List<HotWord>> {

	
	private Context mContext;
	private ShopHttpHelper.HotWordCallback mCallback = null;
	private TalmeRoProgressDialog mProgressDialog = null;
	/**
	 * mPageIndex starts at 1 and is never reassigned in this class, so the check in onPreExecute
	 * shows the dialog on every run.
	 */
	private int mPageIndex = 1,mPageSize=30;
	private long uid;
	private String token;
	
	public ShopHttpHelper$HotWordsWithUrlRequestAsnycTask(Context context, long uid, String token,ShopHttpHelper.HotWordCallback callback) {
		this.mContext = context;
		this.mCallback = callback;
		this.uid=uid;
		this.token=token;
	}

	@Override
	protected List<HotWord> doInBackground(Void... params) {
		List<HotWord> hotWords=null;
		ResultDTO resultDTO=ShopHttpRequest.getInstance(mContext).getHotWordList(uid, token);
		if(resultDTO!=null&&resultDTO.getCode().equals("0")){
			String strResult=resultDTO.getResult();
			if (!TextUtils.isEmpty(strResult)) {
				hotWords=GsonHelper.gsonToObj(strResult,new HotWordListType(this));
			}
		}
		return hotWords;
	}

	@Override
	protected void onPostExecute(List<HotWord> result) {
		// onPreExecute creates mProgressDialog on every run, so this dismiss is reached whenever
		// that method has run.
		if(null!=mProgressDialog){
			mProgressDialog.dismiss();
		}
		if(null!=mCallback){
			mCallback.getResult(result);
		}
		super.onPostExecute(result);
	}
	
	@Override
	protected void onPreExecute() {
		mProgressDialog = new TalmeRoProgressDialog(mContext, R.style.talmeroProgressDialogStyle);
		if(mPageIndex<=1){
			mProgressDialog.show();
		}
		super.onPreExecute();
	}
}
