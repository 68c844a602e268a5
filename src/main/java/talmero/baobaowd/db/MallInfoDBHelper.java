/*
 * Stores malls in the table given to the constructor, keyed by seqId and grouped by cateId. Writes
 * set mValues or the where fields on this object, then go through the BaseDBHelper insert, update
 * or delete. Reads query mDBHelper directly, so they must run before closeDB clears it.
 * getMallInfoListByCate rebuilds MallInfo objects from the allColumn projection, sorted by sortNo.
 * getMallInfoNeedRemind turns the haveRead flag of a single mall into a yes or no.
 */
package talmero.baobaowd.db;

import android.content.Context;
import android.database.Cursor;

import talmero.baobaowd.db.TableConstants.MallInfoColumn;
import talmero.baobaowd.entity.MallInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城信息表
 */
public class MallInfoDBHelper extends BaseDBHelper {

	/**
	 * The projection order for getMallInfoListByCate; its index reads 0 to 8 depend on this order,
	 * so a column added here must also be read at the matching index.
	 */
	private static final String[] allColumn = { MallInfoColumn.SEQID, MallInfoColumn.NAME, MallInfoColumn.CATEID,
			MallInfoColumn.SORTNO, MallInfoColumn.PIC, MallInfoColumn.REMIND, MallInfoColumn.RULEURL,
			MallInfoColumn.LABEL, MallInfoColumn.HAVEREAD };

	public MallInfoDBHelper(Context context, String table) {
		super(context, table);
	}

	public long insert(MallInfo mallInfo) {
		mValues = ContentValuesUtil.convertMallInfo(mallInfo);
		return insertDB();
	}

	public long update(MallInfo mallInfo) {
		mValues = ContentValuesUtil.convertMallInfo(mallInfo);
		mWhereClaus = MallInfoColumn.SEQID + "=?";
		mWhereArgs = new String[] { String.valueOf(mallInfo.getSeqId()) };
		return updateDB();
	}

	public long delete(MallInfo mallInfo) {
		mWhereClaus = MallInfoColumn.SEQID + "=?";
		mWhereArgs = new String[] { String.valueOf(mallInfo.getSeqId()) };
		return delDB();
	}

	/**
	 * Removes every mall of one category in a single delete; the result counts the rows removed,
	 * and is 0 when the category has none.
	 */
	public long deleteMallInfoByCateId(long cateId) {
		mWhereClaus = MallInfoColumn.CATEID + "=?";
		mWhereArgs = new String[] { String.valueOf(cateId) };
		return delDB();
	}

	public boolean isExist(long seqId) {
		return isExist(MallInfoColumn.SEQID, String.valueOf(seqId));
	}

	/**
	 * True while the mall's tip has not been read (haveRead 0).
	 */
	public boolean getMallInfoNeedRemind(long seqId) {
		Cursor cursor = mDBHelper.getDatabase().query(mTable, new String[] { MallInfoColumn.HAVEREAD },
				MallInfoColumn.SEQID + "=?", new String[] { String.valueOf(seqId) }, null, null, null);
		// A missing row counts as unread: a seqId that is not stored gives true, haveRead 0 gives
		// true, and any other value, for example 1, gives false.
		boolean needRemind = !cursor.moveToFirst() || cursor.getInt(0) == 0;
		cursor.close();
		return needRemind;
	}

	/**
	 * The malls of one category in sortNo order; empty when none are stored.
	 */
	public List<MallInfo> getMallInfoListByCate(long cateId) {
		List<MallInfo> list = new ArrayList<MallInfo>();
		Cursor cursor = mDBHelper.getDatabase().query(mTable, allColumn, MallInfoColumn.CATEID + "=?",
				new String[] { String.valueOf(cateId) }, null, null, MallInfoColumn.SORTNO);
		while (cursor.moveToNext()) {
			MallInfo info = new MallInfo();
			info.setSeqId(cursor.getLong(0));
			info.setName(cursor.getString(1));
			info.setCateId(cursor.getLong(2));
			info.setSortNo(cursor.getInt(3));
			info.setPic(cursor.getString(4));
			// The remind column fills the tips and ruleUrl fills detailUrl, so the column names
			// and the setter names do not match here.
			info.setTips(cursor.getString(5));
			info.setDetailUrl(cursor.getString(6));
			info.setLabel(cursor.getString(7));
			info.setHaveRead(cursor.getInt(8));
			list.add(info);
		}
		cursor.close();
		return list;
	}
}
