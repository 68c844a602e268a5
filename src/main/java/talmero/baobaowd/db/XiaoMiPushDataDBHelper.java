/*
 * Stores push registration entries, with the name column as the key. Each write sets the inherited
 * mValues, mWhereClaus and mWhereArgs and then calls the matching BaseDBHelper method, so those
 * fields must be set right before that call. All reads go through the private query helper, which
 * turns each row into an XiaoMiPushData.
 */
package talmero.baobaowd.db;

import android.content.Context;
import android.database.Cursor;

import talmero.baobaowd.data.XiaoMiPushData;
import talmero.baobaowd.db.TableConstants.XiaoMiPushDataColumn;

import java.util.ArrayList;
import java.util.List;

/**
 * 小米推送注册项表：别名和话题，以及注册(status)/注销(unStatus)的状态，2 表示已成功
 */
public class XiaoMiPushDataDBHelper extends BaseDBHelper {

	public XiaoMiPushDataDBHelper(Context context, String table) {
		super(context, table);
	}

	public long insert(XiaoMiPushData data) {
		mValues = ContentValuesUtil.convertXiaoMiPushData(data);
		return insertDB();
	}

	public long update(XiaoMiPushData data) {
		mValues = ContentValuesUtil.convertXiaoMiPushData(data);
		// Rows are matched by name, so every row with that name gets the converted values.
		mWhereClaus = XiaoMiPushDataColumn.NAME + "=?";
		mWhereArgs = new String[] { data.getName() };
		return updateDB();
	}

	public long deleteByName(String name) {
		mWhereClaus = XiaoMiPushDataColumn.NAME + "=?";
		mWhereArgs = new String[] { name };
		return delDB();
	}

	public List<XiaoMiPushData> getPushDataList() {
		return query(null, null);
	}

	/**
	 * 还没有注销成功(unStatus 不是 2)的项
	 */
	public List<XiaoMiPushData> getUnRegisterFailedPushDataList() {
		// Returns rows whose unregister status is anything but 2. A NULL status is also left out,
		// because an SQL comparison with NULL is never true.
		return query(XiaoMiPushDataColumn.UNSTATUS + "<>?", new String[] { "2" });
	}

	/**
	 * 没有时为 null
	 */
	public XiaoMiPushData getPushDataByName(String name) {
		List<XiaoMiPushData> list = query(XiaoMiPushDataColumn.NAME + "=?", new String[] { name });
		// If several rows share the name, only the first one returned is used.
		return list.isEmpty() ? null : list.get(0);
	}

	private List<XiaoMiPushData> query(String selection, String[] args) {
		List<XiaoMiPushData> list = new ArrayList<XiaoMiPushData>();
		// Null selection and args return every row. The four columns are read back by index 0 to 3
		// in this order. An empty result gives an empty list, never null.
		Cursor cursor = mDBHelper.getDatabase().query(mTable, new String[] { XiaoMiPushDataColumn.NAME,
				XiaoMiPushDataColumn.STAUTS, XiaoMiPushDataColumn.UNSTATUS, XiaoMiPushDataColumn.TYPE }, selection,
				args, null, null, null);
		while (cursor.moveToNext()) {
			list.add(new XiaoMiPushData(cursor.getString(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3)));
		}
		cursor.close();
		return list;
	}
}
