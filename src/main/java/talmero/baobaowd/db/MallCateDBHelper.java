/*
 * Stores mall categories, keyed by seqId, in the table given to the constructor. Each write method
 * first fills mValues or the where fields on this object, then calls the matching BaseDBHelper
 * insert, update or delete. Because that state lives on the instance, calls on one instance must
 * not overlap. getMallCateList reads all rows back sorted by sortNo.
 */
package talmero.baobaowd.db;

import android.content.Context;
import android.database.Cursor;

import talmero.baobaowd.db.TableConstants.MallCateColumn;
import talmero.baobaowd.entity.MallCate;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城分类表
 */
public class MallCateDBHelper extends BaseDBHelper {

	public MallCateDBHelper(Context context, String table) {
		super(context, table);
	}

	public long insert(MallCate mallCate) {
		// ContentValuesUtil builds the row from the category; insertDB reads only mValues, so
		// where fields left over from an earlier update or delete play no part.
		mValues = ContentValuesUtil.convertMallCategory(mallCate);
		return insertDB();
	}

	public long update(MallCate mallCate) {
		mValues = ContentValuesUtil.convertMallCategory(mallCate);
		// seqId picks the row. The where fields stay set on this object until the next call
		// replaces them.
		mWhereClaus = MallCateColumn.SEQID + "=?";
		mWhereArgs = new String[] { String.valueOf(mallCate.getSeqId()) };
		return updateDB();
	}

	public long delete(MallCate mallCate) {
		mWhereClaus = MallCateColumn.SEQID + "=?";
		mWhereArgs = new String[] { String.valueOf(mallCate.getSeqId()) };
		return delDB();
	}

	public boolean isExist(long seqId) {
		return isExist(MallCateColumn.SEQID, String.valueOf(seqId));
	}

	/**
	 * All categories in sortNo order; empty when none are stored.
	 */
	public List<MallCate> getMallCateList() {
		List<MallCate> list = new ArrayList<MallCate>();
		// This reads through mDBHelper rather than the base class's lazy getter, so it must be
		// called before closeDB sets that field to null.
		Cursor cursor = mDBHelper.getDatabase().query(mTable,
				new String[] { MallCateColumn.SEQID, MallCateColumn.NAME, MallCateColumn.SORTNO }, null, null, null,
				null, MallCateColumn.SORTNO);
		while (cursor.moveToNext()) {
			// Indexes follow the projection order: 0 is seqId, 1 is the name and 2 is sortNo.
			list.add(new MallCate(cursor.getLong(0), cursor.getString(1), cursor.getInt(2)));
		}
		cursor.close();
		return list;
	}
}
