/*
 * Loads a further page of child items for a parent category in the background and passes it to
 * ShopDataCallback.getChildsData, optionally behind a loading dialog. Unlike the cheap and highest
 * loaders, the request sends no uid or token, only the parent id, page index and page size. The
 * callback gets null when there is no response, the code is not "0", or the result string is
 * empty. Nothing is cached.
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

public class ShopHttpHelper$shopLoadMoreChildDataAsnycTask extends AsyncTask<Void, Void, List<CateItem>> {
	private Context mContext;
	private String mParentID;
	private ShopHttpHelper.ShopDataCallback mCallback=null;
	private Dialog mDialog = null;
	private int mPageIndex,mPageSize;
	private boolean mIsShowDialog;
	
	public ShopHttpHelper$shopLoadMoreChildDataAsnycTask(Context context, boolean isShowDialog, String parentID, int pageIndex,int pageSize,ShopHttpHelper.ShopDataCallback cb) {
		this.mContext = context;
		this.mCallback = cb;
		this.mIsShowDialog=isShowDialog;
		this.mParentID=parentID;
		this.mPageIndex=pageIndex;
		this.mPageSize=pageSize;
	}

	@Override
	protected List<CateItem> doInBackground(Void... params) {
		List<CateItem> cateItems=null;
			// Page index and size come unchanged from the constructor, so each page needs a new
			// task instance.
			ResultDTO dto=ShopHttpRequest.getInstance(mContext).getMoreChilds(mParentID, mPageIndex, mPageSize);
			if(dto!=null&&dto.getCode().equals("0")){
				String strResult=dto.getResult();
				if (!TextUtils.isEmpty(strResult)) {
					cateItems=GsonHelper.gsonToObj(strResult,new MoreCateItemListType(this));
				}
			}
		return cateItems;
	}
	
	@Override
	protected void onPostExecute(List<CateItem> result) {
		if(mIsShowDialog&&null!= mDialog){
			mDialog.dismiss();
		}
		// Null results are forwarded as they are, so the callback must tell a failed load apart
		// from a real page.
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
