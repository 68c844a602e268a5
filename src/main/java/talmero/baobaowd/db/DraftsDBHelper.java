/*
 * Reads and writes draft rows keyed by their type column, using the state and operations inherited
 * from BaseDBHelper. Each write method first sets the inherited values, where-clause and argument
 * fields, and only then calls the base operation. The read path gets the database itself and
 * builds a Drafts from the first matching row.
 */
package talmero.baobaowd.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import talmero.baobaowd.data.Drafts;
import talmero.baobaowd.db.TableConstants.DraftsColumn;

public class DraftsDBHelper extends BaseDBHelper{

	public DraftsDBHelper(){}
	
	public DraftsDBHelper(Context context,String table){
		super(context,table);
	}
	
	protected DraftsDBHelper(Context context,String tableName,ContentValues cv){
		super(context,tableName,cv);
	}
	
	/**
	 * The projection order fixes the cursor indexes used in getDraftsByType: 0 is the id, 1 the
	 * title, 2 the content and 3 the type.
	 */
	private static final String[] allColumn = { DraftsColumn.DRAFTSID,
		DraftsColumn.TITLE, DraftsColumn.CONTENT, DraftsColumn.TYPE};

	public long deleteByType(int savetype){
		mWhereClaus = DraftsColumn.TYPE+"=?";
		mWhereArgs = new String[]{ String.valueOf(savetype) };
		
		return delDB();
	}
	/**
	 * 更新草稿表
	 */
	public long update(Drafts entity){
		mValues = ContentValuesUtil.convertDrafts(entity);
		// Rows are matched by type, not by draft id, so every row with the entity's type is
		// targeted.
		mWhereClaus = DraftsColumn.TYPE+"=?";
		mWhereArgs = new String[]{ String.valueOf(entity.getType()) };
		return updateDB();
	}

	/**
	 * 添加草稿表
	 */
	public long insert(Drafts entity){
		mValues = ContentValuesUtil.convertDrafts(entity);
		return insertDB();
	}
	/**
	 * 根据类型获取草稿
	 * @return Drafts
	 */
	public Drafts getDraftsByType(int savetype) {

		Drafts object = null;

		if (mDBHelper == null) {
			mDBHelper = DBHelper.getInstance(mContext);
		}
		SQLiteDatabase db = mDBHelper.getDatabase();
		Cursor cursor = db.query(mTable, allColumn,"type = ?",
				new String[] { String.valueOf(savetype) }, null, null, null);

		// Only the first matching row is read; with no match the method returns null.
		if (cursor.moveToFirst()) {
			object = new Drafts(cursor.getString(0), cursor.getString(1),
					cursor.getString(2),
					cursor.getInt(3));
		}
		cursor.close();
		return object;
	}
}
