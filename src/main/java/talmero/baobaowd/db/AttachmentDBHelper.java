/*
 * Stores, reads, updates and removes attachment rows in one table on top of BaseDBHelper. Each
 * write sets the inherited where-clause, where-args or values fields and then calls delDB,
 * insertDB or updateDB, so every call overwrites what the previous call left in those fields.
 * Reads instead query the database directly through the DBHelper instance, fetched on first use.
 * They build each Attachment from cursor positions fixed by the column array.
 */
package talmero.baobaowd.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.db.TableConstants.AttachmentColumn;

import java.util.ArrayList;
import java.util.List;

public class AttachmentDBHelper extends BaseDBHelper{
	/**
	 * Cursor positions follow this order: 0 attId, 1 fileUrl, 2 size, 3 fileName, 4 local path, 5
	 * questionId, 6 answerId, 7 topicId, 8 postId, 9 subjectId, 10 boardId; reordering it breaks
	 * every getter's index reads.
	 */
	private static final String[] attachmentallColumn={AttachmentColumn.ATTID,AttachmentColumn.FILEURL,AttachmentColumn.ATTSIZE,
		           AttachmentColumn.FILENAME,AttachmentColumn.FILELOCALPATH,AttachmentColumn.QUESTIONID,AttachmentColumn.ANSWERID,
		           AttachmentColumn.TOPICID,AttachmentColumn.POSTID,AttachmentColumn.SUBJECTID,AttachmentColumn.BOARDID};

	public AttachmentDBHelper() {

	}
	public AttachmentDBHelper(Context _ctx, String _table) {
		super(_ctx, _table);
	}

	protected AttachmentDBHelper(Context _ctx, String _table,
			ContentValues values) {
		super(_ctx, _table, values);
	}

	/**
	 * Matches only by attId, so other fields of the passed attachment play no part.
	 */
	public long delete(Attachment attachment) {
		mWhereClaus=AttachmentColumn.ATTID+"=?";
		mWhereArgs=new String[]{attachment.getAttId()};
		return delDB();
	}

	/**
	 * Clears only forum attachments: any row with boardId above 0 goes, while rows with boardId 0
	 * or below stay.
	 */
	public long deleteBoardAttachment() {
		mWhereClaus=AttachmentColumn.BOARDID+">?";//根据是否论坛的附件来清空表
		mWhereArgs=new String[]{String.valueOf(0)};
		return delDB();	
		}

	public long deleteByAnswerId(String answerId) {
		mWhereClaus=AttachmentColumn.ANSWERID+"=?";
		mWhereArgs=new String[]{answerId};
		return delDB();
	}
	public long deleteByPostId(String postId) {
		mWhereClaus=AttachmentColumn.POSTID+"=?";
		mWhereArgs=new String[]{postId};
		return delDB();
	}

	public long deleteByQuestionId(String questionId) {
		mWhereClaus=AttachmentColumn.QUESTIONID+"=?";
		mWhereArgs=new String[]{questionId};
		return delDB();
	}

	public long deleteBySubjectId(String subjectId) {
		mWhereClaus=AttachmentColumn.SUBJECTID+"=?";
		mWhereArgs=new String[]{subjectId};
		return delDB();
	}

	public long deleteByTopicId(String topicId) {
		mWhereClaus=AttachmentColumn.TOPICID+"=?";
		mWhereArgs=new String[]{topicId};
		return delDB();
	}

	/**
	 * Returns null rather than an empty list when no row matches, so callers must check for null
	 * before iterating.
	 */
	public List<Attachment> getAttachmentsByAnswerId(String answerId) {
		if(mDBHelper==null){
			mDBHelper=DBHelper.getInstance(mContext);
		}
		List<Attachment> list=null;
		// The selection uses the literal column name instead of the AttachmentColumn constant, so
		// the two must stay equal.
		Cursor cursor=mDBHelper.getDatabase().query(mTable, attachmentallColumn, "answerId = ?", new String[]{answerId}, null, null, null);
		if(cursor.moveToFirst()){
			list=new ArrayList<Attachment>();
			do {
				// The five-argument constructor takes id, url, size, file name and local path from
				// positions 0 to 4.
				Attachment attachment=new Attachment(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4));
				// Only the answer link is copied back; the other parent ids keep whatever
				// Attachment sets by default.
				attachment.setAnswerId(cursor.getString(6));
				list.add(attachment);
			} while (cursor.moveToNext());
		}	
		cursor.close();
		return list;
	}

	/**
	 * The numeric board id is passed as text, e.g. 12 becomes "12", since query takes string
	 * arguments.
	 */
	public List<Attachment> getAttachmentsByBoardId(long boardId) {
		if(mDBHelper==null){
			mDBHelper=DBHelper.getInstance(mContext);
		}
		List<Attachment> list=null;
		Cursor cursor=mDBHelper.getDatabase().query(mTable, attachmentallColumn, "boardId = ?", new String[]{String.valueOf(boardId)}, null, null, null);
		if(cursor.moveToFirst()){
			list=new ArrayList<Attachment>();
			do {
				Attachment attachment=new Attachment(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4));
				// Position 10 is read as a long to match the numeric board id.
				attachment.setBoardId(cursor.getLong(10));
				list.add(attachment);
			} while (cursor.moveToNext());
		}	
		cursor.close();
		return list;
	}

	public List<Attachment> getAttachmentsByPostId(String postId) {
		if(mDBHelper==null){
			mDBHelper=DBHelper.getInstance(mContext);
		}
		List<Attachment> list=null;
		Cursor cursor=mDBHelper.getDatabase().query(mTable, attachmentallColumn, "postId = ?", new String[]{postId}, null, null, null);
		if(cursor.moveToFirst()){
			list=new ArrayList<Attachment>();
			do {
				Attachment attachment=new Attachment(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4));
				// Position 8 is postId.
				attachment.setPostId(cursor.getString(8));
			list.add(attachment);
			} while (cursor.moveToNext());
		}	
		cursor.close();
		return list;
	}

	public List<Attachment> getAttachmentsByQuestionId(String questionId) {
		if(mDBHelper==null){
			mDBHelper=DBHelper.getInstance(mContext);
		}
		List<Attachment> list=null;
		Cursor cursor=mDBHelper.getDatabase().query(mTable, attachmentallColumn, "questionId = ?", new String[]{questionId}, null, null, null);
		if(cursor.moveToFirst()){
			list=new ArrayList<Attachment>();
			do {
				Attachment attachment=new Attachment(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4));
				// Position 5 is questionId.
				attachment.setQuestionId(cursor.getString(5));
			list.add(attachment);
			} while (cursor.moveToNext());
		}	
		cursor.close();
		return list;
	}

	public List<Attachment> getAttachmentsBySubjectId(String subjectId) {
		if(mDBHelper==null){
			mDBHelper=DBHelper.getInstance(mContext);
		}
		List<Attachment> list=null;
		Cursor cursor=mDBHelper.getDatabase().query(mTable, attachmentallColumn, "subjectId = ?", new String[]{subjectId}, null, null, null);
		if(cursor.moveToFirst()){
			list=new ArrayList<Attachment>();
			do {
				Attachment attachment=new Attachment(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4));
				// Position 9 is subjectId.
				attachment.setSubjectId(cursor.getString(9));
			list.add(attachment);
			} while (cursor.moveToNext());
		}	
		cursor.close();
		return list;
	}

	public List<Attachment> getAttachmentsByTopicId(String topicId) {
		if(mDBHelper==null){
			mDBHelper=DBHelper.getInstance(mContext);
		}
		List<Attachment> list=null;
		Cursor cursor=mDBHelper.getDatabase().query(mTable, attachmentallColumn, "topicId = ?", new String[]{topicId}, null, null, null);
		if(cursor.moveToFirst()){
			list=new ArrayList<Attachment>();
			do {
				Attachment attachment=new Attachment(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4));
				// Position 7 is topicId.
				attachment.setTopicId(cursor.getString(7));
			list.add(attachment);
			} while (cursor.moveToNext());
		}	
		cursor.close();
		return list;
	}

	/**
	 * The whole attachment is turned into column values by ContentValuesUtil before insertDB
	 * writes them.
	 */
	public long insert(Attachment attachment) {
		mValues=ContentValuesUtil.convertAttachment(attachment);
		return insertDB();
	}

	/**
	 * Delegates to the inherited column check, keyed on attId.
	 */
	public boolean isExist(String attId) {
		return isExist(AttachmentColumn.ATTID, attId);
	}

	/**
	 * Writes every converted field over the row whose attId matches, so the attachment must carry
	 * its id.
	 */
	public long update(Attachment attachment) {
		mValues=ContentValuesUtil.convertAttachment(attachment);
		mWhereClaus=AttachmentColumn.ATTID+"=?";
		mWhereArgs=new String[]{attachment.getAttId()};
		return updateDB();	
		}

}
