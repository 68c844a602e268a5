package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 话题
 * 
 * 
 */
public class Subject implements Parcelable {
	public static final Parcelable.Creator<Subject> CREATOR = new SubjectCreator();

	private List<Attachment> attachmentList; // 该话题附加信息
	private Integer babyBeginDay; // 宝宝怀孕开始日期
	private Integer babyEndDay; // 宝宝怀孕结束日期
	private Byte babyStatus; // 怀孕状态0:怀孕，1:看宝宝
	private String createTime; // 创建时间
	/**
	 * A primitive int, so it is always written directly with no default step.
	 */
	private int fromType;
	private String postTime; // 回复时间
	private Long seqId; // 序列号
	private String subjectDesc; // 话题描述
	private String subjectId; // 话题id
	private String title; // 话题标题
	private List<Topic> topicList; // 该话题列表
	private Integer viewCount; // 浏览数

	/**
	 * 初始化格式
	 */
	public Subject(Long seqId, String subjectId, String title,
			Integer viewCount, Byte babyStatus, Integer babyBeginDay,
			Integer babyEndDay, String postTime, String createTime,
			String subjectDesc, int fromType) {

		// Boxed arguments may be null and stay null until the object is parcelled, which sets them
		// to 0. attachmentList and topicList are not taken here and start null.
		this.seqId = seqId;
		this.subjectId = subjectId;
		this.title = title;
		this.viewCount = viewCount;
		this.babyStatus = babyStatus;
		this.babyBeginDay = babyBeginDay;
		this.babyEndDay = babyEndDay;
		this.postTime = postTime;
		this.createTime = createTime;
		this.subjectDesc = subjectDesc;
		this.fromType = fromType;
	}

	/**
	 * @param parcel
	 */
	public Subject(Parcel parcel) {
		readFromParcel(parcel);

	}

	/**
	 * Replaces null boxed numbers with 0 in place. writeLong, writeInt and writeByte take
	 * primitives, and unboxing a null would throw NullPointerException. String and list fields are
	 * left as they are.
	 */
	private void initDefualtValue() {

		if (seqId == null) {
			seqId = 0L;
		}

		if (viewCount == null) {
			viewCount = 0;
		}

		if (babyStatus == null) {
			babyStatus = 0;
		}

		if (babyBeginDay == null) {
			babyBeginDay = 0;
		}

		if (babyEndDay == null) {
			babyEndDay = 0;
		}
	}

	/**
	 * Read order must mirror writeToParcel: seqId, subjectId, title, viewCount, babyStatus,
	 * babyBeginDay, babyEndDay, postTime, createTime, subjectDesc, attachments, topics, fromType.
	 * A mismatch shifts every later field.
	 */
	private void readFromParcel(Parcel parcel) {

		initDefualtValue();
		seqId = parcel.readLong();
		subjectId = parcel.readString();
		title = parcel.readString();
		// A null sent as 0 arrives as 0, so null and 0 cannot be told apart after a round trip.
		viewCount = parcel.readInt();
		babyStatus = parcel.readByte();
		babyBeginDay = parcel.readInt();
		babyEndDay = parcel.readInt();
		postTime = parcel.readString();
		createTime = parcel.readString();
		subjectDesc = parcel.readString();
		attachmentList = parcel.readArrayList(Attachment.class
				.getClassLoader());
		// Topic elements are written with writeValue, so Topic must be a type Parcel can write. A
		// null list reads back as null.
		topicList = parcel.readArrayList(Topic.class.getClassLoader());
		fromType = parcel.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * 获取该话题附加信息
	 * 
	 * @return the attachmentList
	 */
	public List<Attachment> getAttachmentList() {
		return attachmentList;
	}

	/**
	 * 获取宝宝怀孕开始日期
	 * 
	 * @return the babyBeginDay
	 */
	public Integer getBabyBeginDay() {
		return babyBeginDay;
	}

	/**
	 * 获取宝宝怀孕结束日期
	 * 
	 * @return the babyEndDay
	 */
	public Integer getBabyEndDay() {
		return babyEndDay;
	}

	/**
	 * 获取怀孕状态0:怀孕，1:看宝宝
	 * 
	 * @return the babyStatus
	 */
	public Byte getBabyStatus() {
		return babyStatus;
	}

	/**
	 * 获取创建时间
	 * 
	 * @return the createTime
	 */
	public String getCreateTime() {
		return createTime;
	}

	public int getFromType() {
		return fromType;
	}

	/**
	 * 获取回复时间
	 * 
	 * @return the postTime
	 */
	public String getPostTime() {
		return postTime;
	}

	/**
	 * @return the seqId
	 */
	public Long getSeqId() {
		return seqId;
	}

	/**
	 * 获取话题描述
	 * 
	 * @return the subjectDesc
	 */
	public String getSubjectDesc() {
		return subjectDesc;
	}

	/**
	 * 获取话题id
	 * 
	 * @return the subjectId
	 */
	public String getSubjectId() {
		return subjectId;
	}

	/**
	 * 获取话题标题
	 * 
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 获取该话题列表
	 * 
	 * @return the topicList
	 */
	public List<Topic> getTopicList() {
		return topicList;
	}

	/**
	 * 获取浏览数
	 * 
	 * @return the viewCount
	 */
	public Integer getViewCount() {
		return viewCount;
	}

	/**
	 * 设置该话题附加信息
	 * 
	 * @param attachmentList
	 *            the attachmentList to set
	 */
	public void setAttachmentList(List<Attachment> attachmentList) {
		this.attachmentList = attachmentList;
	}

	/**
	 * 设置宝宝怀孕开始日期
	 * 
	 * @param babyBeginDay
	 *            the babyBeginDay to set
	 */
	public void setBabyBeginDay(Integer babyBeginDay) {
		this.babyBeginDay = babyBeginDay;
	}

	/**
	 * 设置宝宝怀孕结束日期
	 * 
	 * @param babyEndDay
	 *            the babyEndDay to set
	 */
	public void setBabyEndDay(Integer babyEndDay) {
		this.babyEndDay = babyEndDay;
	}

	/**
	 * 设置怀孕状态0:怀孕，1:看宝宝
	 * 
	 * @param babyStatus
	 *            the babyStatus to set
	 */
	public void setBabyStatus(Byte babyStatus) {
		this.babyStatus = babyStatus;
	}

	/**
	 * 设置创建时间
	 * 
	 * @param createTime
	 *            the createTime to set
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setFromType(int fromType) {
		this.fromType = fromType;
	}

	/**
	 * 设置回复时间
	 * 
	 * @param postTime
	 *            the postTime to set
	 */
	public void setPostTime(String postTime) {
		this.postTime = postTime;
	}

	/**
	 * @param seqId
	 *            the seqId to set
	 */
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	/**
	 * 设置话题描述
	 * 
	 * @param subjectDesc
	 *            the subjectDesc to set
	 */
	public void setSubjectDesc(String subjectDesc) {
		this.subjectDesc = subjectDesc;
	}

	/**
	 * 设置话题id
	 * 
	 * @param subjectId
	 *            the subjectId to set
	 */
	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

	/**
	 * 设置话题标题
	 * 
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 设置该话题列表
	 * 
	 * @param topicList
	 *            the topicList to set
	 */
	public void setTopicList(List<Topic> topicList) {
		this.topicList = topicList;
	}

	/**
	 * 设置浏览数
	 * 
	 * @param viewCount
	 *            the viewCount to set
	 */
	public void setViewCount(Integer viewCount) {
		this.viewCount = viewCount;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		// boxed fields must not be null when written as primitives
		initDefualtValue();
		parcel.writeLong(seqId);
		parcel.writeString(subjectId);
		parcel.writeString(title);
		parcel.writeInt(viewCount);
		parcel.writeByte(babyStatus);
		parcel.writeInt(babyBeginDay);
		parcel.writeInt(babyEndDay);
		parcel.writeString(postTime);
		parcel.writeString(createTime);
		parcel.writeString(subjectDesc);
		parcel.writeList(attachmentList);
		parcel.writeList(topicList);
		parcel.writeInt(fromType);

	}
}
