package talmero.baobaowd.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import talmero.baobaowd.db.ContentValuesUtil;
import talmero.baobaowd.db.DBHelper;
import talmero.baobaowd.db.TableConstants;
import talmero.baobaowd.entity.Menu;
import talmero.baobaowd.help.LogFile;

import java.util.ArrayList;
import java.util.List;

/**
 * The menus cached in the shop_menu table, grouped by their parent menu (0 for the top level).
 * Exceptions are logged, not thrown.
 */
public class MenuHelper {

	/**
	 * The menus under parentId in the order they were saved; empty when none are stored.
	 */
	public static List<Menu> getMenuListByparentId(Context context, long parentId) {
		List<Menu> list = new ArrayList<Menu>();
		Cursor cursor = null;
		try {
			cursor = DBHelper.getInstance(context).getDatabase().query(TableConstants.TABLE_SHOP_MENU,
					new String[] { TableConstants.MenuColumn.CATEID, TableConstants.MenuColumn.NAME,
							TableConstants.MenuColumn.PICURL, TableConstants.MenuColumn.PARENTID },
					TableConstants.MenuColumn.PARENTID + "=?", new String[] { String.valueOf(parentId) }, null, null,
					"rowid");
			while (cursor.moveToNext()) {
				Menu menu = new Menu();
				menu.cateId = cursor.getLong(0);
				menu.name = cursor.getString(1);
				menu.pic = cursor.getString(2);
				menu.parentId = cursor.getLong(3);
				list.add(menu);
			}
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}

	public static void deleteMenuListByParntId(Context context, long parentId) {
		try {
			DBHelper.getInstance(context).getDatabase().delete(TableConstants.TABLE_SHOP_MENU,
					TableConstants.MenuColumn.PARENTID + "=?", new String[] { String.valueOf(parentId) });
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		}
	}

	/**
	 * Saves the menus under parentId; each menu's parentId is set to it.
	 */
	public static void addMenuList(Context context, List<Menu> menuList, long parentId) {
		SQLiteDatabase db = DBHelper.getInstance(context).getDatabase();
		db.beginTransaction();
		try {
			for (Menu menu : menuList) {
				menu.parentId = parentId;
				db.insertWithOnConflict(TableConstants.TABLE_SHOP_MENU, null, ContentValuesUtil.convertMenu(menu),
						SQLiteDatabase.CONFLICT_REPLACE);
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		} finally {
			db.endTransaction();
		}
	}
}
