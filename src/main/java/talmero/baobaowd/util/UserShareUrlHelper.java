/*
 * Entry point for share URLs: shareOrder and getShareUrl start the two async tasks, while the
 * other methods read and write the local share URL table. Each database method opens its own
 * UserShareUrlDBHelper and closes it in finally. Exceptions are logged rather than thrown, so
 * callers see no effect, 0 or null instead.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.text.TextUtils;

import talmero.baobaowd.data.User;
import talmero.baobaowd.data.UserShareUrl;
import talmero.baobaowd.db.TableConstants;
import talmero.baobaowd.db.UserShareUrlDBHelper;
import talmero.baobaowd.help.LogFile;

import java.util.List;

public class UserShareUrlHelper {
	
	public static void shareOrder(final Context context, final boolean showDialog, final String seqId, final boolean rebate){
		new UserShareUrlHelper$ShareOrderAsnycTask(context, showDialog, seqId, rebate).execute();
	}
	
	public static void getShareUrl(final Context context, final boolean showDialog, UserShareUrlHelper$GetShareUrlCallBack callBack){
		new UserShareUrlHelper$GetShareUrlAsnycTask(context, showDialog, callBack).execute();
	}

	/**
	 * Writes every URL in one transaction after replacing the {uid} and {token} placeholders with
	 * the current user's values. For example, "a?u={uid}" for uid 7 is stored as "a?u=7". The
	 * entries passed in are modified in place.
	 */
	public static void addUserShareUrlList(final Context context, final List<UserShareUrl> list){
		if(list == null || list.size() == 0)
			return ;
		
		
		UserShareUrlDBHelper ushDBHelper = null;
		try {
			ushDBHelper = new UserShareUrlDBHelper(context, TableConstants.TABLE_USERSHAREURL);
			ushDBHelper.beginTransaciton();
			
			final User user = UserHelper.getUser();
			for(UserShareUrl useShareUrl : list){
				String value = useShareUrl.getUrlValue();
				
				if(!TextUtils.isEmpty(value)){
					value = value.replace("{uid}", String.valueOf(user.getUid()));
					value = value.replace("{token}", user.getToken());
					useShareUrl.setUrlValue(value);
				}
				
				ushDBHelper.insert(useShareUrl);
			}
			
			// Reached only when every insert succeeded. An exception skips it, including a null
			// user with a non-empty URL value. endTransaction in finally then ends the transaction
			// without it being marked successful.
			ushDBHelper.setTransactionSuccessful();
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		} finally{
			if(ushDBHelper != null){
				ushDBHelper.endTransaction();
				ushDBHelper.closeDB();
			}
		}
	}
	
	/**
	 * Returns what the helper's deleteAll reports, or 0 when opening or deleting throws.
	 */
	public static long deleteAll(final Context context){
		UserShareUrlDBHelper ushDBHelper = null;
		try {
			ushDBHelper = new UserShareUrlDBHelper(context, TableConstants.TABLE_USERSHAREURL);
			return ushDBHelper.deleteAll();
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		} finally {
			if(ushDBHelper != null)
				ushDBHelper.closeDB();
		}
		
		return 0;
	}
	
	/**
	 * Returns null when opening the helper or the lookup throws.
	 */
	public static UserShareUrl getUserShareUrlByKey(final Context context, final String key){
		UserShareUrlDBHelper ushDBHelper = null;
		UserShareUrl useShareUrl = null;
		try {
			ushDBHelper = new UserShareUrlDBHelper(context, TableConstants.TABLE_USERSHAREURL);
			useShareUrl = ushDBHelper.getUserShareUrlByKey(key);
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		} finally {
			if(ushDBHelper != null)
				ushDBHelper.closeDB();
		}
		
		return useShareUrl;
	}
}
