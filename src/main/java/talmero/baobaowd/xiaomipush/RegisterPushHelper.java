/*
 * Keeps the push service's alias and topic registrations in step with a local table of
 * XiaoMiPushData rows. On login, registerAliasAndTopics reuses or rebuilds the rows for the user
 * and makes a registration call for each row whose status is not 2. On logout, every row's
 * unregister status is set to 1, and an unregister call goes out for each row from the
 * unregister-failed query whose unregister status is not 2. DemoMessageReceiver writes status 2
 * back as results arrive, so calls repeat only for rows that are not yet confirmed. Each database
 * method opens its own XiaoMiPushDataDBHelper, closes it in finally and only logs exceptions.
 */
package talmero.baobaowd.xiaomipush;

import android.app.ActivityManager;
import android.content.Context;

import com.xiaomi.f.a.a.a;
import com.xiaomi.mipush.sdk.d;

import talmero.baobaowd.data.User;
import talmero.baobaowd.data.XiaoMiPushData;
import talmero.baobaowd.db.TableConstants;
import talmero.baobaowd.db.XiaoMiPushDataDBHelper;
import talmero.baobaowd.help.LogFile;

import java.util.ArrayList;
import java.util.List;

public class RegisterPushHelper {

	/**
	 * 注册推送服务
	 * 
	 * @param context
	 */
	public static void registerPush(Context context) {
		// These two calls run in every process, before the main-process check.
		a.a();
		a.c();
		// 只在主进程中注册
		if (shouldInit(context)) {
			d.a(context, "YOUR_APP_ID",
					"YOUR_APP_KEY");
		}
	}

	/**
	 * 取消推送服务
	 * 
	 * @param context
	 */
	public static void unregisterPush(Context context) {
		d.e(context);
	}

	/**
	 * 开启推送服务
	 * 
	 * @param context
	 */
	public static void resumePush(Context context) {
		d.d(context);
	}

	/**
	 * 关闭推送服务
	 * 
	 * @param context
	 */
	public static void pausePush(Context context) {
		d.b(context);
	}

	/**
	 * 登录时注册推送别名命令
	 * 
	 * @param context
	 * @param user
	 */
	public static void registerAliasAndTopics(Context context, User user) {
		// Stored rows are resent as they are. New rows are created when the table is empty,
		// which DemoMessageReceiver causes once every unset has succeeded, or when the stored
		// rows belong to another user; those rows are unset again and removed first.
		List<XiaoMiPushData> datas = getXiaoMiPushDataList(context);
		// The alias is the uid with a fixed prefix; for uid 42 this gives fanli_42.
		String alias = "fanli_" + user.getUid();
		if (datas != null && datas.size() > 0
				&& getPushDataByName(context, alias) == null) {
			unSetAliasAndTopics(context);
			deleteAll(context);
			// Setting datas to null sends control to the else branch below, which builds the new
			// rows.
			datas = null;
		}
		if (datas != null && datas.size() > 0) {
			setAliasAndTopics(context, datas);
		} else {
			datas = new ArrayList<XiaoMiPushData>();
			datas.add(new XiaoMiPushData(alias, 0, 0, 1));
			datas.add(new XiaoMiPushData("fanli_topic", 0, 0, 2));
			// Rows are inserted before the calls are made, so DemoMessageReceiver can find them by
			// name when the results arrive and set their status to 2.
			addXiaoMiPushDataList(context, datas);
			setAliasAndTopics(context, datas);
		}
	}

	/**
	 * 设置推送别名
	 * 
	 * @param context
	 * @param datas
	 */
	private static void setAliasAndTopics(Context context,
			List<XiaoMiPushData> datas) {
		if (datas != null) {
			for (int i = 0; i < datas.size(); i++) {
				XiaoMiPushData data = datas.get(i);
				// Rows with status 2 were already confirmed by DemoMessageReceiver and are
				// skipped; type 1 rows go to d.e and every other type goes to d.f.
				if (data.getStatus() != 2) {
					if (data.getType() == 1) {
						// alias
						d.e(context, data.getName());
						System.out.println("aliasStatus----------------"
								+ data.getName());
					} else {
						// topic
						d.f(context, data.getName());
						System.out.println("topicStatus----------------"
								+ data.getName());
					}
				}
			}
		}

	}

	/**
	 * Returns true only when the running process list has an entry with this process's pid and a
	 * name equal to the package name, which is the default name of an app's main process; a
	 * secondary process with a suffixed name returns false.
	 */
	private static boolean shouldInit(Context context) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager
				.getRunningAppProcesses();
		String mainProcessName = context.getPackageName();
		int myPid = android.os.Process.myPid();
		for (ActivityManager.RunningAppProcessInfo info : processInfos) {
			if (info.pid == myPid && mainProcessName.equals(info.processName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 退出登录时注销登录
	 * 
	 * @param context
	 */
	public static void logout(Context context) {
		// The unregister status is reset to 1 first, so rows read back by unSetAliasAndTopics pass
		// its check for status other than 2.
		changeXiaoMiPushDataListUnRegister(context);
		unSetAliasAndTopics(context);
	}

	/**
	 * 注销推送别名
	 * 
	 * @param context
	 */
	public static void unSetAliasAndTopics(Context context) {
		// Reads the rows from the table rather than from a passed list, so they must already be
		// stored; rows with unregister status 2 are skipped, type 1 rows go to d.g and the others
		// go to d.h.
		List<XiaoMiPushData> unDatas = getUnRegisterFailedPushDataList(context);
		// 登出别名
		if (unDatas != null) {
			for (int i = 0; i < unDatas.size(); i++) {
				XiaoMiPushData data = unDatas.get(i);
				if (data.getUnStatus() != 2) {
					if (data.getType() == 1) {
						// alias
						d.g(context, data.getName());
						System.out.println("unaliasStatus----------------"
								+ data.getName());
					} else {
						// topic
						d.h(context, data.getName());
						System.out.println("untopicStatus----------------"
								+ data.getName());
					}
				}
			}
		}
	}

	/**
	 * 获取消息数据集合
	 * 
	 * @param context
	 * @return
	 */
	public static List<XiaoMiPushData> getXiaoMiPushDataList(Context context) {
		// Returns null when the query throws; the helper is closed in finally whether or not the
		// query succeeded, and the database methods below follow the same open, act, close
		// pattern.
		List<XiaoMiPushData> datas = null;
		XiaoMiPushDataDBHelper dbHelper = null;
		try {
			dbHelper = new XiaoMiPushDataDBHelper(context,
					TableConstants.TABLE_XIAOMIPUSHDATA);
			datas = dbHelper.getPushDataList();
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		} finally {
			if (dbHelper != null) {
				dbHelper.closeDB();
			}
		}
		return datas;
	}

	/**
	 * 获取未注销成功的消息数据集合
	 * 
	 * @param context
	 * @return
	 */
	public static List<XiaoMiPushData> getUnRegisterFailedPushDataList(
			Context context) {
		List<XiaoMiPushData> datas = null;
		XiaoMiPushDataDBHelper dbHelper = null;
		try {
			dbHelper = new XiaoMiPushDataDBHelper(context,
					TableConstants.TABLE_XIAOMIPUSHDATA);
			datas = dbHelper.getUnRegisterFailedPushDataList();
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		} finally {
			if (dbHelper != null) {
				dbHelper.closeDB();
			}
		}
		return datas;
	}

	public static XiaoMiPushData getPushDataByName(Context context, String name) {
		XiaoMiPushData data = null;
		XiaoMiPushDataDBHelper dbHelper = null;
		try {
			dbHelper = new XiaoMiPushDataDBHelper(context,
					TableConstants.TABLE_XIAOMIPUSHDATA);
			// Null also comes back when the lookup throws, and registerAliasAndTopics reads that
			// the same way as a missing name, which leads it to unset and clear the stored rows.
			data = dbHelper.getPushDataByName(name);
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		} finally {
			if (dbHelper != null) {
				dbHelper.closeDB();
			}
		}
		return data;
	}

	/**
	 * 添加推送数据
	 * 
	 * @param context
	 * @param datas
	 */
	public static void addXiaoMiPushDataList(Context context,
			List<XiaoMiPushData> datas) {
		// A null list does nothing; rows are inserted one at a time, so an exception partway
		// through leaves the earlier rows stored.
		if (datas != null) {
			XiaoMiPushDataDBHelper dbHelper = null;
			try {
				dbHelper = new XiaoMiPushDataDBHelper(context,
						TableConstants.TABLE_XIAOMIPUSHDATA);
				for (int i = 0; i < datas.size(); i++) {
					dbHelper.insert(datas.get(i));
				}
			} catch (Exception e) {
				LogFile.SaveExceptionLog(e);
			} finally {
				if (dbHelper != null) {
					dbHelper.closeDB();
				}
			}
		}
	}

	/**
	 * 修改推送数据注销状态
	 * 
	 * @param context
	 */
	public static void changeXiaoMiPushDataListUnRegister(Context context) {
		// The rows are read through one helper instance and written back through another; if the
		// read fails, the list is null and nothing changes.
		List<XiaoMiPushData> datas = getXiaoMiPushDataList(context);
		if (datas != null) {
			XiaoMiPushDataDBHelper dbHelper = null;
			try {
				dbHelper = new XiaoMiPushDataDBHelper(context,
						TableConstants.TABLE_XIAOMIPUSHDATA);
				for (int i = 0; i < datas.size(); i++) {
					XiaoMiPushData data = datas.get(i);
					data.setUnStatus(1);
					dbHelper.update(data);
				}
			} catch (Exception e) {
				LogFile.SaveExceptionLog(e);
			} finally {
				if (dbHelper != null) {
					dbHelper.closeDB();
				}
			}
		}
	}

	/**
	 * 删除全部数据
	 * 
	 * @param context
	 */
	public static void deleteAll(Context context) {
		XiaoMiPushDataDBHelper dbHelper = null;
		try {
			dbHelper = new XiaoMiPushDataDBHelper(context,
					TableConstants.TABLE_XIAOMIPUSHDATA);
			// Called when a different user logs in and from DemoMessageReceiver once no
			// unregister-failed rows remain.
			dbHelper.deleteAll();
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		} finally {
			if (dbHelper != null) {
				dbHelper.closeDB();
			}
		}
	}

	/**
	 * 按名称删除数据
	 * 
	 * @param context
	 * @param name
	 */
	public static void deletePushDataByName(Context context, String name) {
		XiaoMiPushDataDBHelper dbHelper = null;
		try {
			dbHelper = new XiaoMiPushDataDBHelper(context,
					TableConstants.TABLE_XIAOMIPUSHDATA);
			dbHelper.deleteByName(name);
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		} finally {
			if (dbHelper != null) {
				dbHelper.closeDB();
			}
		}
	}

	/**
	 * 更新推送数据
	 * 
	 * @param context
	 * @param data
	 */
	public static void updateXiaoMiPushData(Context context, XiaoMiPushData data) {
		XiaoMiPushDataDBHelper dbHelper = null;
		try {
			dbHelper = new XiaoMiPushDataDBHelper(context,
					TableConstants.TABLE_XIAOMIPUSHDATA);
			// Exceptions from the write are logged and not rethrown, so the command callbacks in
			// DemoMessageReceiver carry on after a failed update.
			dbHelper.update(data);
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		} finally {
			if (dbHelper != null) {
				dbHelper.closeDB();
			}
		}
	}
}
