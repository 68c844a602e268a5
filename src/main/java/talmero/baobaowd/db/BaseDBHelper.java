package talmero.baobaowd.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

/**
 * Base of the table helpers. A subclass sets mValues and/or mWhereClaus with mWhereArgs, then
 * calls insertDB, updateDB or delDB on mTable. All helpers share the one DBHelper connection.
 */
public class BaseDBHelper {

	protected Context mContext;
	protected DBHelper mDBHelper;
	protected String mTable;
	protected ContentValues mValues;
	protected String mWhereClaus;
	protected String[] mWhereArgs;

	public BaseDBHelper() {
	}

	public BaseDBHelper(Context context, String table) {
		mContext = context;
		mTable = table;
		mDBHelper = DBHelper.getInstance(context);
	}

	public BaseDBHelper(Context context, String table, ContentValues values) {
		this(context, table);
		mValues = values;
	}

	private DBHelper getHelper() {
		if (mDBHelper == null) {
			mDBHelper = DBHelper.getInstance(mContext);
		}
		return mDBHelper;
	}

	/**
	 * Row id of the new row, or -1 on failure.
	 */
	protected long insertDB() {
		return getHelper().getDatabase().insert(mTable, null, mValues);
	}

	/**
	 * Number of rows changed.
	 */
	protected long updateDB() {
		return getHelper().getDatabase().update(mTable, mValues, mWhereClaus, mWhereArgs);
	}

	/**
	 * Number of rows deleted.
	 */
	protected long delDB() {
		return getHelper().getDatabase().delete(mTable, mWhereClaus, mWhereArgs);
	}

	/**
	 * True when a row of mTable holds value in column.
	 */
	protected boolean isExist(String column, String value) {
		Cursor cursor = getHelper().getDatabase().query(mTable, new String[] { column }, column + "=?",
				new String[] { value }, null, null, null, "1");
		boolean exist = cursor.moveToFirst();
		cursor.close();
		return exist;
	}

	public long deleteAll() {
		mWhereClaus = null;
		mWhereArgs = null;
		return delDB();
	}

	// 方法名沿用调用处的拼写
	public void beginTransaciton() {
		getHelper().getDatabase().beginTransaction();
	}

	public void setTransactionSuccessful() {
		getHelper().getDatabase().setTransactionSuccessful();
	}

	public void endTransaction() {
		getHelper().getDatabase().endTransaction();
	}

	/**
	 * Lets go of the shared connection. The connection itself stays open for the other helpers;
	 * DBHelper.closeDB closes it.
	 */
	public void closeDB() {
		mDBHelper = null;
	}
}
