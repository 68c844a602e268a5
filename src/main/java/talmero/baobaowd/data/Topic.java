package talmero.baobaowd.data;

/**
 * 话题
 */
public class Topic {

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
	private Integer isTop;
	private Byte isRecommended;
	private Byte isMainPageShow;
	private Long lastReplyTime;
	private Byte isFav;
	private Long recommendedTime;
	private Long mainPageShowTime;
	private Byte isNewestReply;
	private Byte isNewestTopic;
	private Byte isMarrowTopic;
	private Long maxPostSeqId;
	private Integer topicType;
	private String referId;
	private String city;
	private Integer bbStatus;
	private Byte isHot;
	private Long hotTime;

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

	public Integer getIsTop() {
		return isTop;
	}

	public Byte getIsRecommended() {
		return isRecommended;
	}

	public Byte getIsMainPageShow() {
		return isMainPageShow;
	}

	public Long getLastReplyTime() {
		return lastReplyTime;
	}

	public Byte getIsFav() {
		return isFav;
	}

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
