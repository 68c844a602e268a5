/*
 * Loads a menu level, caches it under its parent id and passes it to a callback. parentId chooses
 * the request: 0 loads the first-level menu, and any other value loads that parent's second-level
 * menus. The same parentId then scopes the local delete and add, and it is passed back to the
 * callback so one callback can tell levels apart. The callback gets null when the reply is
 * missing, its code is not "0" or the result string is empty.
 */
package talmero.baobaowd.help;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.Menu;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.MenuHelper;
import talmero.shop.R;

import java.util.List;

public class ShopHttpHelper$GetSecondMenusAsnycTask extends
		AsyncTask<Void, Void, List<Menu>> {

	private Context mContext = null;
	private ShopHttpHelper.GetMenuCallback mCallback = null;
	private Dialog mDialog = null;
	private boolean mIsShowDialog;
	/**
	 * Parent menu id, where 0 means the first level. It is used for the request, the cache and the
	 * callback.
	 */
	private long parentId;

	public ShopHttpHelper$GetSecondMenusAsnycTask(Context context,
			boolean isShowDialog, long parentId,
			ShopHttpHelper.GetMenuCallback callback) {
		mContext = context;
		mCallback = callback;
		mIsShowDialog = isShowDialog;
		this.parentId = parentId;
	}

	protected List<Menu> doInBackground(Void... params) {
		List<Menu> result = null;
		ResultDTO resultDTO = null;

		// parentId 为 0 时获取一级菜单
		if (this.parentId == 0) {
			// With parentId 0 the first-level menu is fetched. For example, parentId 12 would
			// instead fetch the children of menu 12.
			resultDTO = ShopHttpRequest.getInstance(mContext).getMenu();
		} else {
			resultDTO = ShopHttpRequest.getInstance(mContext).getSecondMenus(
					parentId);
		}

		if (resultDTO != null) {
			if (resultDTO.getCode().equals("0")) {
				String resultString = resultDTO.getResult();

				if (!TextUtils.isEmpty(resultString)) {
					// Both requests are parsed with the list type given by
					// ShopHttpHelper$MenuListToken.
					result = GsonHelper.gsonToObj(resultString,
							new ShopHttpHelper$MenuListToken(this));
				}
			}
		}

		return result;
	}

	protected void onPostExecute(List<Menu> result) {
		if (mIsShowDialog && mDialog != null) {
			mDialog.dismiss();
		}
		// 获取成功添加到数据库
		if (result != null && !result.isEmpty()) {
			// Delete and add both get parentId and run only for a non-empty list, so a failed
			// fetch keeps that level's stored menus.
			MenuHelper.deleteMenuListByParntId(this.mContext, parentId);
			MenuHelper.addMenuList(mContext, result, parentId);
		}

		if (mCallback != null) {
			// parentId goes back with the result, null included, so the callback knows which level
			// it got.
			mCallback.getMenu(result, parentId);
		}

		super.onPostExecute(result);
	}

	protected void onPreExecute() {
		if (mIsShowDialog) {
			mDialog = DialogHelper.showProgressDialog(mContext, mContext
					.getResources().getString(R.string.loading_hint));
		}
		super.onPreExecute();
	}
}
