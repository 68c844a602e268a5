/*
 * Requests one page of discounted items for a parent category in the background, sending the
 * user's uid and token, and passes the list to ShopDataCallback.getChildsData. An optional loading
 * dialog is shown in onPreExecute and dismissed before the callback. The callback receives null if
 * the response is missing, its code is not "0", or the result is empty.
 */
package talmero.baobaowd.help;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

import java.util.List;

public class ShopHttpHelper$shopLoadCheapDataAsnycTask extends AsyncTask<Void, Void, List<CateItem>> {
	
	private Context mContext;
	private ShopHttpHelper.ShopDataCallback mCallback=null;
	private Dialog mDialog = null;
	private int mPageIndex,mPageSize;
	private String mParentID;
	private boolean mIsShowDialog;
	private long uid;
	private String token;
	/**
	 * Passed as the first argument to getCheapData and not read anywhere else in this class.
	 */
	boolean onlyItems;
	public ShopHttpHelper$shopLoadCheapDataAsnycTask(Context context, boolean isShowDialog,boolean _onlyItems, String parentID, int pageIndex,int pageSize, long uid,String token,ShopHttpHelper.ShopDataCallback cb) {
		this.mContext = context;
		this.mCallback = cb;
		this.mIsShowDialog=isShowDialog;
		this.mPageIndex=pageIndex;
		this.mPageSize=pageSize;
		this.mParentID=parentID;
		this.uid=uid;
		this.token=token;
		this.onlyItems=_onlyItems;
	}

	@Override
	protected List<CateItem> doInBackground(Void... params) {
		List<CateItem> cateItems=null;
		// Arguments go out in the order onlyItems, parent id, page index, page size, uid, token.
		// Paging state is not kept here: the caller supplies the index and size for every task.
		ResultDTO dto=ShopHttpRequest.getInstance(mContext).getCheapData(onlyItems,mParentID, mPageIndex, mPageSize,uid,token);
		if(dto!=null&&dto.getCode().equals("0")){
			String strResult=dto.getResult();
			if (!TextUtils.isEmpty(strResult)) {
				cateItems=GsonHelper.gsonToObj(strResult,new CheapCateItemListType(this));
			}
		}
		return cateItems;
	}
	
	@Override
	protected void onPostExecute(List<CateItem> result) {
		if(mIsShowDialog&&null!= mDialog){
			mDialog.dismiss();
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
