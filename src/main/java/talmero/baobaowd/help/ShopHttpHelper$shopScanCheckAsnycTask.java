/*
 * Runs the scan check request off the UI thread. The reply, whether null or not and whatever its
 * code, goes to the callback on the UI thread.
 */
package talmero.baobaowd.help;

import android.content.Context;
import android.os.AsyncTask;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.ShopHttpRequest;

/**
 * 扫描检查：sends the scanned text to the scan check service and hands the reply to the callback.
 */
public class ShopHttpHelper$shopScanCheckAsnycTask extends AsyncTask<Void, Void, ResultDTO> {

	private Context mContext;
	/**
	 * The scanned text sent for checking.
	 */
	private String mUrl;
	private ShopHttpHelper$ScanCheckCallback mCallback;

	public ShopHttpHelper$shopScanCheckAsnycTask(Context context, String url,
			ShopHttpHelper$ScanCheckCallback callback) {
		mContext = context;
		mUrl = url;
		mCallback = callback;
	}

	@Override
	protected ResultDTO doInBackground(Void... params) {
		return ShopHttpRequest.getInstance(mContext).scanCheckUrl(mUrl);
	}

	@Override
	protected void onPostExecute(ResultDTO result) {
		// Without a callback, the reply is simply dropped.
		if (mCallback != null) {
			mCallback.result(result);
		}
		super.onPostExecute(result);
	}
}
