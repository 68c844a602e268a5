/*
 * Loads the shop's top-level menu. The server copy is fetched in the background and stored through
 * ShopDBHelper. The list returned to ShopDataCallback.getMenu is then read back from the database
 * rather than taken from the parsed response. An optional loading dialog surrounds the request.
 */
package talmero.baobaowd.help;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import talmero.baobaowd.db.ShopDBHelper;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

import java.util.List;

public class ShopHttpHelper$shopAsnycTask extends AsyncTask<Void, Void, List<LocalMenu>> {
	private Context mContext;
	private ShopHttpHelper.ShopDataCallback mCallback=null;
	private Dialog mDialog = null;
	private boolean mIsShowDialog;
	
	public ShopHttpHelper$shopAsnycTask(Context context, boolean isShowDialog,ShopHttpHelper.ShopDataCallback cb) {
		this.mContext = context;
		this.mCallback = cb;
		this.mIsShowDialog=isShowDialog;
	}

	@Override
	protected List<LocalMenu> doInBackground(Void... params) {
		List<LocalMenu> shopLocalMenus=null;
			ResultDTO dto=ShopHttpRequest.getInstance(mContext).getMenu();
			if(dto!=null&&dto.getCode().equals("0")){
				String strResult=dto.getResult();
				if (!TextUtils.isEmpty(strResult)) {
					// Parsed only so it can be saved; the variable is overwritten by the database
					// read below.
					shopLocalMenus=GsonHelper.gsonToObj(strResult,new LocalMenuListType(this));
					ShopDBHelper.insertShopMenu(mContext,shopLocalMenus);
				}
				// Runs for any code "0" response. An empty result string still returns whatever
				// menu the database already holds, while a missing or non-"0" response returns
				// null.
				shopLocalMenus=ShopDBHelper.getShopMenu(mContext);
			}
		return shopLocalMenus;
	}
	
	@Override
	protected void onPostExecute(List<LocalMenu> result) {
		if(mIsShowDialog&&null!= mDialog){
			mDialog.dismiss();
		}
		if(null!=mCallback){
			mCallback.getMenu(result);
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
