package talmero.baobaowd.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.gson.GsonFactory;
import talmero.baobaowd.help.LogFile;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物数据的本地缓存. Lists of goods are kept as their JSON text in the childData column of the
 * tables that DBHelper creates. Exceptions are logged; a failed read gives null.
 */
public class ShopDBHelper {

	private static final String CHILDDATA = "childData";

	private static SQLiteDatabase getDatabase(Context context) {
		return DBHelper.getInstance(context).getDatabase();
	}

	/**
	 * The first childData of the rows matching where, parsed into goods; null when there is none.
	 */
	private static List<CateItem> readCateItems(Context context, String table, String where, String[] args) {
		Cursor cursor = null;
		try {
			cursor = getDatabase(context).query(table, new String[] { CHILDDATA }, where, args, null, null, null);
			if (cursor.moveToFirst()) {
				return GsonFactory.getGsonInstance().fromJson(cursor.getString(0),
						new TypeToken<List<CateItem>>() {
						}.getType());
			}
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	/**
	 * Replaces the stored rows matching where with one row holding values.
	 */
	private static void replace(Context context, String table, String where, String[] args, ContentValues values) {
		SQLiteDatabase db = getDatabase(context);
		db.beginTransaction();
		try {
			db.delete(table, where, args);
			db.insert(table, null, values);
			db.setTransactionSuccessful();
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * The top-level shop menus (parentId 0 in shop_menu), each with the goods last saved for it by
	 * insertShopMenuChildData. Empty when no menu is stored.
	 */
	public static List<LocalMenu> getShopMenu(Context context) {
		List<LocalMenu> list = new ArrayList<LocalMenu>();
		Cursor cursor = null;
		try {
			cursor = getDatabase(context).query(TableConstants.TABLE_SHOP_MENU,
					new String[] { TableConstants.MenuColumn.CATEID, TableConstants.MenuColumn.NAME },
					TableConstants.MenuColumn.PARENTID + "=?", new String[] { "0" }, null, null, "rowid");
			while (cursor.moveToNext()) {
				LocalMenu menu = new LocalMenu();
				menu.cateId = cursor.getLong(0);
				menu.name = cursor.getString(1);
				menu.subDataList = readCateItems(context, TableConstants.TABLE_SHOP_MENU_CHILDS, "menuid=?",
						new String[] { String.valueOf(menu.cateId) });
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

	/**
	 * Replaces the stored top-level menus with these.
	 */
	public static void insertShopMenu(Context context, List<LocalMenu> menus) {
		if (menus == null) {
			return;
		}
		SQLiteDatabase db = getDatabase(context);
		db.beginTransaction();
		try {
			db.delete(TableConstants.TABLE_SHOP_MENU, TableConstants.MenuColumn.PARENTID + "=?", new String[] { "0" });
			for (LocalMenu menu : menus) {
				ContentValues values = new ContentValues();
				values.put(TableConstants.MenuColumn.CATEID, menu.cateId);
				values.put(TableConstants.MenuColumn.NAME, menu.name);
				values.put(TableConstants.MenuColumn.PARENTID, 0L);
				db.insertWithOnConflict(TableConstants.TABLE_SHOP_MENU, null, values, SQLiteDatabase.CONFLICT_REPLACE);
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Saves the goods JSON of one menu (read back by getShopMenu).
	 */
	public static void insertShopMenuChildData(Context context, String menuId, String json) {
		ContentValues values = new ContentValues();
		values.put("menuid", menuId);
		values.put(CHILDDATA, json);
		replace(context, TableConstants.TABLE_SHOP_MENU_CHILDS, "menuid=?", new String[] { menuId }, values);
	}

	/**
	 * Saves the goods JSON of one category of a menu.
	 */
	public static void saveShopMenu_CategoryItemByCateID(Context context, String menuId, String cateId, String json) {
		ContentValues values = new ContentValues();
		values.put("menuId", menuId);
		values.put("cateId", cateId);
		values.put(CHILDDATA, json);
		replace(context, TableConstants.TABLE_SHOP_CONTENT, "menuId=? AND cateId=?", new String[] { menuId, cateId },
				values);
	}

	/**
	 * Saves the focus pictures of one xid (0 for the home page).
	 */
	public static void insertFocusPictureData(Context context, String json, int xid) {
		ContentValues values = new ContentValues();
		values.put(CHILDDATA, json);
		values.put("xid", String.valueOf(xid));
		replace(context, TableConstants.TABLE_FACUSPICTURE, "xid=?", new String[] { String.valueOf(xid) }, values);
	}

	public static List<CateItem> getFocusPicture(Context context, int xid) {
		return readCateItems(context, TableConstants.TABLE_FACUSPICTURE, "xid=?", new String[] { String.valueOf(xid) });
	}

	/**
	 * Saves the flash-sale pictures (one JSON list).
	 */
	public static void insertMiaoshaPictureData(Context context, String json) {
		ContentValues values = new ContentValues();
		values.put(CHILDDATA, json);
		replace(context, TableConstants.TABLE_MIAOSHAPICTURE, null, null, values);
	}

	/**
	 * Replaces the stored highest-rebate goods of the home page (one JSON list).
	 */
	public static void insertHighelestBackFee(Context context, String json) {
		ContentValues values = new ContentValues();
		values.put(CHILDDATA, json);
		replace(context, TableConstants.TABLE_MAIN_HIGHLEST_BACKFEE, null, null, values);
	}

	/**
	 * The stored highest-rebate goods of the home page, or null.
	 */
	public static List<CateItem> getHighelestBackFee(Context context) {
		return readCateItems(context, TableConstants.TABLE_MAIN_HIGHLEST_BACKFEE, null, null);
	}
}
