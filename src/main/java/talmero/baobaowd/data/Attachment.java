package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel field order in writeToParcel and readFromParcel must match exactly, or every later field
 * is read wrong.
 */
public class Attachment implements Parcelable {

	// 附件标识
	private String attId;
	// 附件下载地址
	private String fileUrl;
	// 附件大小
	private Long attSize = 0L;
	// 附件文件名
	private String fileName;
	// 附件本地路径
	private String fileLocalPath;
	
	//关联question
	private String questionId;
	//关联answer
	private String answerId;
	//关联Topic
	private String topicId;
	//关联Post
	private String postId;
	//关联subject帖子回复
	private String subjectId;
	//帖子所在boardId
	private Long boardId = 0L;

	/**
	 * attSize and boardId start at 0L. All other fields start null.
	 */
	public Attachment() {
	}

	/**
	 * 
	 * @param id
	 * @param url
	 * @param size
	 * @param name
	 * @param path
	 */
	public Attachment(String id, String url, Long size, String name, String path) {
		// Only the file fields are set here. The link ids stay null and boardId stays 0.
		this.attId = id;
		this.fileUrl = url;
		this.attSize = size;
		this.fileName = name;
		this.fileLocalPath = path;
	}

	public Attachment(Parcel source) {
		readFromParcel(source);
	}

	/**
	 * Reads in write order: attId, fileUrl, attSize, fileName, fileLocalPath, the five link ids,
	 * then boardId.
	 */
	private void readFromParcel(Parcel source) {
		// Parcel中的数值字段不能为null，缺省为0
		if (boardId == null) {
			boardId = 0L;
		}
		if (attSize == null) {
			attSize = 0L;
		}
		
		this.attId = source.readString();
		this.fileUrl = source.readString();
		// Sizes are written as primitive long, so after unparceling attSize and boardId are never
		// null.
		this.attSize = source.readLong();
		this.fileName = source.readString();
		this.fileLocalPath = source.readString();
		this.questionId = source.readString();
		this.answerId = source.readString();
		this.topicId = source.readString();
		this.postId = source.readString();
		this.subjectId = source.readString();
		this.boardId = source.readLong();
	}

	@Override
	public int describeContents() {
		// 序列化对象中包含有文件描述时需要实现
		return 0;
	}

	/**
	 * @return the attId
	 */
	public String getAttId() {
		return attId;
	}

	/**
	 * @return the url
	 */
	public String getFileUrl() {
		return fileUrl;
	}

	/**
	 * @return the attachmentSize
	 */
	public Long getAttSize() {
		return attSize;
	}

	/**
	 * @return the fileName
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * @return the fileLocalPath
	 */
	public String getFileLocalPath() {
		return fileLocalPath;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setAttId(String id) {
		this.attId = id;
	}

	/**
	 * @param url
	 *            the url to set
	 */
	public void setFileUrl(String url) {
		this.fileUrl = url;
	}

	/**
	 * @param attSize the attachmentSize to set
	 */
	public void setAttSize(Long attSize) {
		this.attSize = attSize;
	}

	/**
	 * @param fileName the fileName to set
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * @param fileLocalPath the fileLocalPath to set
	 */
	public void setFileLocalPath(String fileLocalPath) {
		this.fileLocalPath = fileLocalPath;
	}

	/**
	 * @return the questionId
	 */
	public String getQuestionId() {
		return questionId;
	}

	/**
	 * @return the answerId
	 */
	public String getAnswerId() {
		return answerId;
	}

	/**
	 * @return the topicId
	 */
	public String getTopicId() {
		return topicId;
	}

	/**
	 * @return the postId
	 */
	public String getPostId() {
		return postId;
	}
	
	/**
	 * @return the subjectId
	 */
	public String getSubjectId() {
		return subjectId;
	}

	/**
	 * @return the boardId
	 */
	public Long getBoardId() {
		return boardId;
	}

	/**
	 * @param questionId the questionId to set
	 */
	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	/**
	 * @param answerId the answerId to set
	 */
	public void setAnswerId(String answerId) {
		this.answerId = answerId;
	}

	/**
	 * @param topicId the topicId to set
	 */
	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	/**
	 * @param postId the postId to set
	 */
	public void setPostId(String postId) {
		this.postId = postId;
	}
	
	/**
	 * @param subjectId
	 *            the subjectId to set
	 */
	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

	/**
	 * @param boardId the boardId to set
	 */
	public void setBoardId(Long boardId) {
		this.boardId = boardId;
	}

	/**
	 * writeLong takes a primitive, and unboxing a null Long throws NullPointerException. Null
	 * sizes and board ids are therefore set to 0 on this object itself before writing.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// boardId可能会为null，由于java不支持null的序列化，此时将初始化为0
		if (boardId == null) {
			boardId = 0L;
		}
		if (attSize == null) {
			attSize = 0L;
		}

		dest.writeString(attId);
		dest.writeString(fileUrl);
		dest.writeLong(attSize);
		dest.writeString(fileName);
		dest.writeString(fileLocalPath);
		dest.writeString(questionId);
		dest.writeString(answerId);
		dest.writeString(topicId);
		dest.writeString(postId);
		dest.writeString(subjectId);
		dest.writeLong(boardId);
	}

	/**
	 * Android requires a public static CREATOR to rebuild the object from a Parcel.
	 */
	public static final Parcelable.Creator<Attachment> CREATOR = new AttachmentCreator();
}
