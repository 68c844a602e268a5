/*
 * Stores and reads rows of a share-link table through BaseDBHelper. Insert fills the inherited
 * mValues and calls insertDB, and the lookup queries the table named by mTable by its key column.
 */
package talmero.baobaowd.db;

import android.content.Context;
import android.database.Cursor;

import talmero.baobaowd.data.UserShareUrl;
import talmero.baobaowd.db.TableConstants.UserShareUrlColumn;

/**
 * 用户分享链接表
 */
public class UserShareUrlDBHelper extends BaseDBHelper {

	public UserShareUrlDBHelper(Context context, String table) {
		super(context, table);
	}

	public long insert(UserShareUrl userShareUrl) {
		mValues = ContentValuesUtil.convertUserShareUrl(userShareUrl);
		return insertDB();
	}

	/**
	 * key 对应的链接；没有时为 null
	 */
	public UserShareUrl getUserShareUrlByKey(String key) {
		UserShareUrl url = null;
		// Seven columns are read in a fixed order, and the constructor below reads them by index 0
		// to 6. The limit "1" means only one row is read even if the key appears more than once.
		Cursor cursor = mDBHelper.getDatabase().query(mTable,
				new String[] { UserShareUrlColumn.URLKEY, UserShareUrlColumn.APPID, UserShareUrlColumn.URLVALUE,
						UserShareUrlColumn.URLICON, UserShareUrlColumn.URLTITLE, UserShareUrlColumn.URLDESC,
						UserShareUrlColumn.URLCONTENT }, UserShareUrlColumn.URLKEY + "=?", new String[] { key }, null,
				null, null, "1");
		if (cursor.moveToFirst()) {
			// The app id is checked with isNull first, so a missing id stays null instead of being
			// read as a number.
			url = new UserShareUrl(cursor.getString(0), cursor.isNull(1) ? null : cursor.getInt(1),
					cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5),
					cursor.getString(6));
		}
		cursor.close();
		return url;
	}
}
