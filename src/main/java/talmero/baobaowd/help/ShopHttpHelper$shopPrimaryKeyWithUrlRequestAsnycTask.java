package talmero.baobaowd.help;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.ShopHttpRequest;

import java.util.List;

/**
 * Searches goods by keywords or by a pasted link (url), one page at a time. The keywords that the
 * server sends back are handed to the callback for the next page, together with httpUrl.
 */
public class ShopHttpHelper$shopPrimaryKeyWithUrlRequestAsnycTask extends AsyncTask<Void, Void, List<CateItem>> {

	private Context mContext;
	private String mUrl, mKeywords, mOrder, mHttpUrl;
	private int mPageSize, mCurPage, mDownPrice, mHighPrice;
	private boolean mIsMall;
	private ShopHttpHelper.PrimaryKeyWithUrlCallback mCallback;
	private String mErrorMessage;

	/**
	 * downPrice and highPrice are -1 when the price is not limited; isMall keeps Tmall goods only.
	 */
	public ShopHttpHelper$shopPrimaryKeyWithUrlRequestAsnycTask(Context context, String url, String keywords,
			String order, String httpUrl, int pageSize, int curPage, int downPrice, int highPrice, boolean isMall,
			ShopHttpHelper.PrimaryKeyWithUrlCallback callback) {
		mContext = context;
		mUrl = url;
		mKeywords = keywords;
		mOrder = order;
		mHttpUrl = httpUrl;
		mPageSize = pageSize;
		mCurPage = curPage;
		mDownPrice = downPrice;
		mHighPrice = highPrice;
		mIsMall = isMall;
		mCallback = callback;
	}

	@Override
	protected List<CateItem> doInBackground(Void... params) {
		List<CateItem> cateItems = null;
		ResultDTO dto = ShopHttpRequest.getInstance(mContext).getCateItemListByHttpWithPrimaryWords(mUrl, mKeywords,
				mOrder, mPageSize, mCurPage, mDownPrice, mHighPrice, mIsMall);
		if (dto != null) {
			if (dto.getCode().equals("0")) {
				if (!TextUtils.isEmpty(dto.getResult())) {
					cateItems = GsonHelper.gsonToObj(dto.getResult(), new PrimaryKeyCateItemListType(this));
				}
				mKeywords = dto.keywords;
				if (mCallback != null) {
					mCallback.getDeseStr(mKeywords);
				}
			} else {
				mErrorMessage = dto.getErrorMsg();
			}
		}
		return cateItems;
	}

	@Override
	protected void onPostExecute(List<CateItem> result) {
		if (mCallback != null) {
			mCallback.getResult(result, mKeywords, mHttpUrl, mErrorMessage);
		}
		super.onPostExecute(result);
	}
}
