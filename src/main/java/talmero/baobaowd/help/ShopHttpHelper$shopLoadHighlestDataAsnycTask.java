/*
 * Loads one page of highest items for a parent category with the user's credentials and hands it
 * to ShopDataCallback.getChildsData. For the home feed, that page is also cached. The request runs
 * in doInBackground, while caching and the callback happen in onPostExecute on the UI thread, with
 * the cache written first. A null list reaches the callback on a missing response, a non-"0" code
 * or an empty result.
 */
package talmero.baobaowd.help;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import talmero.baobaowd.db.ShopDBHelper;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.GobalConstants;
import talmero.shop.R;

import java.util.List;

public class ShopHttpHelper$shopLoadHighlestDataAsnycTask extends AsyncTask<Void, Void, List<CateItem>> {
	private Context mContext;
	/**
	 * Compared with GobalConstants.URL.MAIN_HIGHLESTID in onPostExecute to decide whether the page
	 * is cached.
	 */
	private final String mParentID;
	private ShopHttpHelper.ShopDataCallback mCallback=null;
	private Dialog mDialog = null;
	private int mPageIndex,mPageSize;
	private boolean mIsShowDialog;
	private long uid;
	private String token;
	
	public ShopHttpHelper$shopLoadHighlestDataAsnycTask(Context context, boolean isShowDialog, String parentID, int pageIndex,int pageSize,long uid,String token,ShopHttpHelper.ShopDataCallback cb) {
		this.mContext = context;
		this.mCallback = cb;
		this.mIsShowDialog=isShowDialog;
		this.mPageIndex=pageIndex;
		this.mPageSize=pageSize;
		this.mParentID=parentID;
		this.uid=uid;
		this.token=token;
	}

	@Override
	protected List<CateItem> doInBackground(Void... params) {
		List<CateItem> cateItems=null;
		ResultDTO dto=ShopHttpRequest.getInstance(mContext).getHighlestData(mParentID, mPageIndex, mPageSize,uid,token);
		if(dto!=null&&dto.getCode().equals("0")){
			String strResult=dto.getResult();
			if (!TextUtils.isEmpty(strResult)) {
				cateItems=GsonHelper.gsonToObj(strResult,new HighestCateItemListType(this));
			}
		}
		return cateItems;
	}
	
	@Override
	protected void onPostExecute(List<CateItem> result) {
		if(mIsShowDialog&&null!= mDialog){
			mDialog.dismiss();
		}
		// the first page of the home feed is kept for the next start (MainFragment shows it first)
		if (result != null && result.size() > 0 && mPageIndex == 1 && GobalConstants.URL.MAIN_HIGHLESTID.equals(mParentID)) {
			// The list is serialised back to JSON before storing. For example, page 1 of the home
			// feed with 20 items is saved. Page 2, an empty or null page, or any other parent id
			// leaves the stored copy unchanged.
			ShopDBHelper.insertHighelestBackFee(mContext, GsonHelper.gsonTojson(result));
		}
		if(null!=mCallback){
			mCallback.getChildsData(result);
		}
		
		super.onPostExecute(result);
	}
	
	@Override
	protected void onPreExecute() {
		if(mIsShowDialog){
			mDialog = DialogHelper.showProgressDialog(mContext,
					mContext.getResources().getString(R.string.loading_hint));
		}
		super.onPreExecute();
	}
}
