package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 帖子类
 */
public class Post implements Parcelable {
	/**
	 * Android looks up this CREATOR field to rebuild a Post from a Parcel.
	 */
	public static final Parcelable.Creator<Post> CREATOR = new PostCreator();

	private List<Attachment> attachmentList;
	private Long seqId;
	private String content;
	private byte isMyReceivePost;

	private byte isTopicReply; // 1：表示该回复为话题回复，0：不是
	private String postId;
	private String postTime;
	private String referPostId;
	private String topicId;

	private String topicContent; // 原话题内容

	private String topicNickname; // 原话题昵称

	/**
	 * A primitive long, so it defaults to 0 and is written without a null step.
	 */
	private long uid;
	private User user;
	private String referPostContent; // 关联的帖子

	/**
	 * @param postId
	 * @param topicId
	 * @param content
	 * @param user
	 */
	public Post(String postId, String topicId, String content, User user) {
		// This constructor leaves seqId null and uid 0. seqId becomes 0L only when the object is
		// parcelled.
		super();
		this.postId = postId;
		this.topicId = topicId;
		this.content = content;
		this.user = user;
	}

	/**
	 * @param postId
	 * @param seqId
	 * @param topicId
	 * @param postTime
	 * @param referPostId
	 * @param content
	 * @param uid
	 * @param topicContent
	 * @param topicNickname
	 * @param referPostContent
	 * @param isMyReceivePost
	 * @param isTopicReply
	 */
	public Post(String postId, Long seqId, String topicId, String postTime,
			String referPostId, String content, long uid, String topicContent,
			String topicNickname, String referPostContent,
			byte isMyReceivePost, byte isTopicReply) {
		super();

		this.seqId = seqId;
		this.postId = postId;
		this.topicId = topicId;
		this.postTime = postTime;
		this.referPostId = referPostId;
		this.content = content;
		this.uid = uid;

		this.topicContent = topicContent;
		this.topicNickname = topicNickname;
		this.referPostContent = referPostContent;
		this.isMyReceivePost = isMyReceivePost;
		this.isTopicReply = isTopicReply;
	}

	/**
	 * @param parcel
	 */
	public Post(Parcel parcel) {
		readFromParcel(parcel);
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them: postId, seqId, topicId,
	 * postTime, referPostId, content, user, uid, attachments, topicContent, topicNickname,
	 * referPostContent, then the two flags. Adding or moving a field on only one side shifts every
	 * later read.
	 */
	private void readFromParcel(Parcel parcel) {
		if (seqId == null) {
			seqId = 0L;
		}
		postId = parcel.readString();
		// A null seqId was written as 0, so it comes back as 0L, never null.
		seqId = parcel.readLong();
		topicId = parcel.readString();
		postTime = parcel.readString();
		referPostId = parcel.readString();
		content = parcel.readString();
		// Needs the User class loader. A null user written by writeParcelable reads back as null.
		user = parcel.readParcelable(User.class.getClassLoader());
		uid = parcel.readLong();
		// A null list was written as null and reads back as null. Otherwise an ArrayList is
		// returned.
		attachmentList = parcel.readArrayList(Attachment.class.getClassLoader());

		topicContent = parcel.readString();
		topicNickname = parcel.readString();
		referPostContent = parcel.readString();
		isMyReceivePost = parcel.readByte();
		isTopicReply = parcel.readByte();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public List<Attachment> getAttachmentList() {
		return attachmentList;
	}

	/**
	 * 获取内容
	 * 
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * 获取是否是我收到的回复
	 * 
	 * @return the isMyReceivePost
	 */
	public byte getIsMyReceivePost() {
		return isMyReceivePost;
	}

	public byte getIsTopicReply() {
		return isTopicReply;
	}

	/**
	 * 获取帖子id
	 * 
	 * @return the postId
	 */
	public String getPostId() {
		return postId;
	}

	/**
	 * 获取发帖时间
	 * 
	 * @return the postTime
	 */
	public String getPostTime() {
		return postTime;
	}

	/**
	 * 获取关联的帖子
	 * 
	 * @return the referPostContent
	 */
	public String getReferPostContent() {
		return referPostContent;
	}

	/**
	 * 获取关联的帖子id
	 * 
	 * @return the referPostId
	 */
	public String getReferPostId() {
		return referPostId;
	}

	/**
	 * @return the seqId
	 */
	public Long getSeqId() {
		return seqId;
	}

	public String getTopicContent() {
		return topicContent;
	}

	/**
	 * 获取话题id
	 * 
	 * @return the topicId
	 */
	public String getTopicId() {
		return topicId;
	}

	public String getTopicNickname() {
		return topicNickname;
	}

	/**
	 * @return the uid
	 */
	public long getUid() {
		return uid;
	}

	public User getUser() {
		return user;
	}

	public void setAttachmentList(List<Attachment> attachmentList) {
		this.attachmentList = attachmentList;
	}

	/**
	 * 设置内容
	 * 
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * 设置是否是我收到的回复
	 * 
	 * @param isMyReceivePost
	 *            the isMyReceivePost to set
	 */
	public void setIsMyReceivePost(byte isMyReceivePost) {
		this.isMyReceivePost = isMyReceivePost;
	}

	public void setIsTopicReply(byte isTopicReply) {
		this.isTopicReply = isTopicReply;
	}

	/**
	 * 设置帖子id
	 * 
	 * @param postId
	 *            the postId to set
	 */
	public void setPostId(String postId) {
		this.postId = postId;
	}

	/**
	 * 设置发帖时间
	 * 
	 * @param postTime
	 *            the postTime to set
	 */
	public void setPostTime(String postTime) {
		this.postTime = postTime;
	}

	/**
	 * 设置关联的帖子
	 * 
	 * @param referPostContent
	 *            the referPostContent to set
	 */
	public void setReferPostContent(String referPostContent) {
		this.referPostContent = referPostContent;
	}

	/**
	 * 设置关联的帖子id
	 * 
	 * @param referPostId
	 *            the referPostId to set
	 */
	public void setReferPostId(String referPostId) {
		this.referPostId = referPostId;
	}

	/**
	 * @param seqId
	 *            the seqId to set
	 */
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public void setTopicContent(String topicContent) {
		this.topicContent = topicContent;
	}

	/**
	 * 设置话题id
	 * 
	 * @param topicId
	 *            the topicId to set
	 */
	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public void setTopicNickname(String topicNickname) {
		this.topicNickname = topicNickname;
	}

	/**
	 * @param uid
	 *            the uid to set
	 */
	public void setUid(long uid) {
		this.uid = uid;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * Writing also changes this object: a null seqId stays 0L afterwards.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		// writeLong cannot take null
		if (seqId == null) {
			seqId = 0L;
		}
		parcel.writeString(postId);
		parcel.writeLong(seqId);
		parcel.writeString(topicId);
		parcel.writeString(postTime);
		parcel.writeString(referPostId);
		parcel.writeString(content);
		parcel.writeParcelable(user, flags);
		parcel.writeLong(uid);
		// Each Attachment goes through Parcel.writeValue, so it must be a type Parcel can write.
		parcel.writeList(attachmentList);
		parcel.writeString(topicContent);
		parcel.writeString(topicNickname);
		parcel.writeString(referPostContent);
		parcel.writeByte(isMyReceivePost);
		parcel.writeByte(isTopicReply);

	}

}
