/*
 * Keeps the welcome picture in its table through BaseDBHelper. Insert fills the inherited mValues
 * and calls insertDB, the getter reads one row, and delete empties the whole table through
 * deleteAll.
 */
package talmero.baobaowd.db;

import android.content.Context;
import android.database.Cursor;

import talmero.baobaowd.data.WelcomePicture;
import talmero.baobaowd.db.TableConstants.WelcomePicColumn;

/**
 * 定制开机图片表（只保存一条）
 */
public class WelcomePicDBHelper extends BaseDBHelper {

	public WelcomePicDBHelper(Context context, String table) {
		super(context, table);
	}

	public long insert(WelcomePicture picture) {
		mValues = ContentValuesUtil.convertWelcomePicture(picture);
		return insertDB();
	}

	/**
	 * 保存的图片；没有时为 null
	 */
	public WelcomePicture getWelcomePicture() {
		WelcomePicture picture = null;
		// There is no selection and the limit is "1", so with several rows only the first one
		// returned is read. The five columns map by index 0 to 4 into the WelcomePicture
		// constructor.
		Cursor cursor = mDBHelper.getDatabase().query(mTable,
				new String[] { WelcomePicColumn.SEQID, WelcomePicColumn.FILEURL, WelcomePicColumn.LOCALPATH,
						WelcomePicColumn.JUMPTYPE, WelcomePicColumn.JUMPVALUE }, null, null, null, null, null, "1");
		if (cursor.moveToFirst()) {
			picture = new WelcomePicture(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
					cursor.getInt(3), cursor.getString(4));
		}
		cursor.close();
		return picture;
	}

	public long deleteWelcomePicture() {
		return deleteAll();
	}
}
