/*
 * Fetches the list of view pictures for one view type on a background thread and hands it to a
 * ViewPictureCallback on the UI thread. onPreExecute optionally shows a loading dialog and keeps
 * it in mDialog. doInBackground reads the current user's uid and token and sends them with the
 * view type. onPostExecute closes the dialog before delivering the list, which is null whenever
 * the response is missing, has a code other than "0", or carries an empty result string.
 */
package talmero.baobaowd.help;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import talmero.baobaowd.data.User;
import talmero.baobaowd.data.ViewPicture;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

import java.util.List;

public class ShopHttpHelper$GetViewPictureByViewTypeAsnycTask extends
		AsyncTask<Void, Void, List<ViewPicture>> {
	private Context mContext;
	private ShopHttpHelper$ViewPictureCallback mCallback=null;
	private Dialog mDialog = null;
	private boolean mIsShowDialog;
	/**
	 * Passed unchanged to getMiaoShaPictureData; it chooses which set of pictures the server
	 * returns.
	 */
	private int mViewType;
	public ShopHttpHelper$GetViewPictureByViewTypeAsnycTask(Context context, int viewType, boolean isShowDialog,ShopHttpHelper$ViewPictureCallback callback) {
		this.mContext = context;
		this.mCallback = callback;
		this.mIsShowDialog=isShowDialog;
		this.mViewType=viewType;
	}

	@Override
	protected List<ViewPicture> doInBackground(Void... params) {
		List<ViewPicture> picTures=null;
		User user=UserHelper.getUser();
		ResultDTO dto=ShopHttpRequest.getInstance(mContext).getMiaoShaPictureData(user.getUid(), user.getToken(),mViewType);
		// Only code "0" counts as success; any other code leaves picTures null.
		if(dto!=null&&dto.getCode().equals("0")){
			String strResult=dto.getResult();
			if (!TextUtils.isEmpty(strResult)) {
				picTures=GsonHelper.gsonToObj(strResult,new ViewPictureListType(this));
			}
		}
		return picTures;
	}
	
	@Override
	protected void onPostExecute(List<ViewPicture> result) {
		// mDialog is set only in onPreExecute when mIsShowDialog is true, so both checks are
		// needed before dismissing.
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
