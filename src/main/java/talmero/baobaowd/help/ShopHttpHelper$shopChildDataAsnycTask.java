/*
 * Fetches the child category items of either a menu or a parent category in the background. It can
 * save the raw JSON to the local database, then hands the items to ShopDataCallback.getChildsData.
 * mIsMenu decides both which id is sent and which ShopDBHelper save method is used.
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
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

public class ShopHttpHelper$shopChildDataAsnycTask extends AsyncTask<Void, Void, List<CateItem>> {
	private Context mContext;
	private String mParentID,mMenuID;
	private ShopHttpHelper.ShopDataCallback mCallback=null;
	private Dialog mDialog = null;
	/**
	 * mIsMenu selects menu mode; mIsSave controls whether a successful response is written to the
	 * database.
	 */
	private boolean mIsShowDialog,mIsMenu,mIsSave;
	
	public ShopHttpHelper$shopChildDataAsnycTask(Context context, boolean isShowDialog, String menuID,String parentID, boolean isMenu,boolean isSave,ShopHttpHelper.ShopDataCallback cb) {
		this.mContext = context;
		this.mCallback = cb;
		this.mIsShowDialog=isShowDialog;
		this.mParentID=parentID;
		this.mIsMenu=isMenu;
		this.mMenuID=menuID;
		this.mIsSave=isSave;
	}

	@Override
	protected List<CateItem> doInBackground(Void... params) {
		List<CateItem> cateItems=null;
		// With mIsMenu false and an empty or null mParentID, no request is made and the callback
		// receives null.
		if(mIsMenu||!TextUtils.isEmpty(mParentID)){
			ResultDTO dto=ShopHttpRequest.getInstance(mContext).getMenuChilds(mIsMenu?mMenuID:mParentID);
			if(dto!=null&&dto.getCode().equals("0")){
				String strResult=dto.getResult();
				if (!TextUtils.isEmpty(strResult)) {
					cateItems=GsonHelper.gsonToObj(strResult,new MenuChildItemListType(this));
					if(mIsSave){
						if(mIsMenu){
							// The raw JSON string is stored, not the parsed list, keyed by
							// mMenuID.
							ShopDBHelper.insertShopMenuChildData(mContext,mMenuID,strResult);
						}else{
							// Category mode saves under both mMenuID and mParentID, so mMenuID is
							// used as a key even though the request sent mParentID.
							ShopDBHelper.saveShopMenu_CategoryItemByCateID(mContext, mMenuID, mParentID, strResult);
						}
					}
				}
				// A code "0" response always yields a non-null list, so the callback can tell no
				// children (an empty list) from a failed request (null).
				if(cateItems==null){
					cateItems=new ArrayList<CateItem>();
				}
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
