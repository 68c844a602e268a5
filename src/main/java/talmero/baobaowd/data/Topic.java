/*
 * Topic record that moves between components as a Parcelable and is built by the empty
 * constructor, the eight-argument posting constructor, or the Parcel constructor. writeToParcel
 * and the Parcel constructor handle all 32 fields in the same order, because a Parcel is read by
 * position; a new field has to go at the same place in both. Boxed fields go through writeValue
 * and readValue so that null survives the round trip. setAttachmentList and the Parcel constructor
 * both leave attachmentList as an ArrayList or null.
 */
package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题
 */
public class Topic implements Parcelable {

	/**
	 * Android looks this field up by name when unparceling, so it must stay public, static and
	 * named CREATOR.
	 */
	public static final Parcelable.Creator<Topic> CREATOR = new TopicCreator();

	private String topicId;
	private Long seqId;
	private String title;
	private String content;
	private Long boardId;
	private Long uid;
	private String postTime;
	private Integer viewCount;
	private Integer commentCount;
	private String username;
	private String babyBirthday;
	private Integer postFrom;
	/**
	 * isTop is an Integer, unlike the Byte flags around it; TopicAdapter treats any positive value
	 * as top.
	 */
	private Integer isTop;
	private Byte isRecommended;
	private Byte isMainPageShow;
	private Long lastReplyTime;
	private Byte isFav;
	private Long recommendedTime;
	private Long mainPageShowTime;
	private Byte isNewestReply;
	private Byte isNewestTopic;
	/**
	 * TopicAdapter marks a topic as marrow only when this is exactly 1.
	 */
	private Byte isMarrowTopic;
	private Long maxPostSeqId;
	private Integer topicType;
	private String referId;
	private String city;
	private Integer bbStatus;
	private Byte isHot;
	private Long hotTime;
	private User user;
	private List<Attachment> attachmentList;
	// 分享的订单，Order 的 JSON
	private String referObj;

	public Topic() {
	}

	/**
	 * Posting constructor: the fields it does not take, such as uid, counts, flags, user and
	 * attachments, stay null.
	 */
	public Topic(String topicId, String title, String content, Long boardId, String postTime, String city,
			Integer topicType, String referId) {
		this.topicId = topicId;
		this.title = title;
		this.content = content;
		this.boardId = boardId;
		this.postTime = postTime;
		this.city = city;
		this.topicType = topicType;
		this.referId = referId;
	}

	/**
	 * Reads in the order writeToParcel writes; readValue keeps null boxed fields null.
	 */
	@SuppressWarnings("unchecked")
	public Topic(Parcel in) {
		// One class loader is shared by every readValue call below.
		ClassLoader cl = Topic.class.getClassLoader();
		topicId = in.readString();
		seqId = (Long) in.readValue(cl);
		title = in.readString();
		content = in.readString();
		boardId = (Long) in.readValue(cl);
		uid = (Long) in.readValue(cl);
		postTime = in.readString();
		viewCount = (Integer) in.readValue(cl);
		commentCount = (Integer) in.readValue(cl);
		username = in.readString();
		babyBirthday = in.readString();
		postFrom = (Integer) in.readValue(cl);
		isTop = (Integer) in.readValue(cl);
		isRecommended = (Byte) in.readValue(cl);
		isMainPageShow = (Byte) in.readValue(cl);
		lastReplyTime = (Long) in.readValue(cl);
		isFav = (Byte) in.readValue(cl);
		recommendedTime = (Long) in.readValue(cl);
		mainPageShowTime = (Long) in.readValue(cl);
		isNewestReply = (Byte) in.readValue(cl);
		isNewestTopic = (Byte) in.readValue(cl);
		isMarrowTopic = (Byte) in.readValue(cl);
		maxPostSeqId = (Long) in.readValue(cl);
		topicType = (Integer) in.readValue(cl);
		referId = in.readString();
		city = in.readString();
		bbStatus = (Integer) in.readValue(cl);
		isHot = (Byte) in.readValue(cl);
		hotTime = (Long) in.readValue(cl);
		// Paired with writeParcelable; a user written as null is read back as null.
		user = in.readParcelable(User.class.getClassLoader());
		// Paired with writeList; readArrayList returns a raw ArrayList, which is why the unchecked
		// warning is suppressed.
		attachmentList = in.readArrayList(Attachment.class.getClassLoader());
		// referObj is last in both methods, and a new field must sit at the same position in
		// writeToParcel as here.
		referObj = in.readString();
	}

	@Override
	public int describeContents() {
		// 0 means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(topicId);
		out.writeValue(seqId);
		out.writeString(title);
		out.writeString(content);
		out.writeValue(boardId);
		out.writeValue(uid);
		out.writeString(postTime);
		out.writeValue(viewCount);
		out.writeValue(commentCount);
		out.writeString(username);
		out.writeString(babyBirthday);
		out.writeValue(postFrom);
		out.writeValue(isTop);
		out.writeValue(isRecommended);
		out.writeValue(isMainPageShow);
		out.writeValue(lastReplyTime);
		out.writeValue(isFav);
		out.writeValue(recommendedTime);
		out.writeValue(mainPageShowTime);
		out.writeValue(isNewestReply);
		out.writeValue(isNewestTopic);
		out.writeValue(isMarrowTopic);
		out.writeValue(maxPostSeqId);
		out.writeValue(topicType);
		out.writeString(referId);
		out.writeString(city);
		out.writeValue(bbStatus);
		out.writeValue(isHot);
		out.writeValue(hotTime);
		// The write flags are passed on so the user is parceled under the same flags.
		out.writeParcelable(user, flags);
		out.writeList(attachmentList);
		out.writeString(referObj);
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public List<Attachment> getAttachmentList() {
		return attachmentList;
	}

	/** Kept as an ArrayList: TopicDetailActivity casts it to one. */
	public void setAttachmentList(List<Attachment> attachmentList) {
		// Null and ArrayList instances are stored as given; any other List is copied into a new
		// ArrayList, so later changes to that source list do not show here.
		this.attachmentList = attachmentList == null || attachmentList instanceof ArrayList ? attachmentList
				: new ArrayList<Attachment>(attachmentList);
	}

	public String getReferObj() {
		return referObj;
	}

	public void setReferObj(String referObj) {
		this.referObj = referObj;
	}

	public void setTopicType(Integer topicType) {
		this.topicType = topicType;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public void setIsNewestReply(Byte isNewestReply) {
		this.isNewestReply = isNewestReply;
	}

	public void setIsNewestTopic(Byte isNewestTopic) {
		this.isNewestTopic = isNewestTopic;
	}

	public void setPostTime(String postTime) {
		this.postTime = postTime;
	}

	public void setLastReplyTime(Long lastReplyTime) {
		this.lastReplyTime = lastReplyTime;
	}

	public void setIsFav(Byte isFav) {
		this.isFav = isFav;
	}

	public void setCommentCount(Integer commentCount) {
		this.commentCount = commentCount;
	}

	public String getTopicId() {
		return topicId;
	}

	public Long getSeqId() {
		return seqId;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public Long getBoardId() {
		return boardId;
	}

	public Long getUid() {
		return uid;
	}

	public String getPostTime() {
		return postTime;
	}

	public Integer getViewCount() {
		return viewCount;
	}

	public Integer getCommentCount() {
		return commentCount;
	}

	public String getUsername() {
		return username;
	}

	public String getBabyBirthday() {
		return babyBirthday;
	}

	public Integer getPostFrom() {
		return postFrom;
	}

	/**
	 * Null when never set; TopicAdapter checks for null before unboxing.
	 */
	public Integer getIsTop() {
		return isTop;
	}

	public Byte getIsRecommended() {
		return isRecommended;
	}

	public Byte getIsMainPageShow() {
		return isMainPageShow;
	}

	/**
	 * Millisecond time used by TopicAdapter for order type 1; null or 0 there falls back to
	 * postTime.
	 */
	public Long getLastReplyTime() {
		return lastReplyTime;
	}

	public Byte getIsFav() {
		return isFav;
	}

	/**
	 * Used the same way for order type 3.
	 */
	public Long getRecommendedTime() {
		return recommendedTime;
	}

	public Long getMainPageShowTime() {
		return mainPageShowTime;
	}

	public Byte getIsNewestReply() {
		return isNewestReply;
	}

	public Byte getIsNewestTopic() {
		return isNewestTopic;
	}

	public Byte getIsMarrowTopic() {
		return isMarrowTopic;
	}

	public Long getMaxPostSeqId() {
		return maxPostSeqId;
	}

	public Integer getTopicType() {
		return topicType;
	}

	public String getReferId() {
		return referId;
	}

	public String getCity() {
		return city;
	}

	public Integer getBbStatus() {
		return bbStatus;
	}

	public Byte getIsHot() {
		return isHot;
	}

	public Long getHotTime() {
		return hotTime;
	}
}
