package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcel field order in writeToParcel and readFromParcel must match exactly. The two lists go
 * through writeList and readArrayList.
 */
public class Board implements Parcelable {

	// 论坛Id
	private Long boardId;
	// 论坛名称
	private String boardName;
	// 论坛描述
	private String boardDesc;
	// 最后发帖时间
	private String lastTopicTime;
	// 最后回复时间
	private String lastReplyTime;
	// 论坛图标Url
	private String iconUrl;
	// 排位序号，缺省0
	private Integer orderId = 0;
	// 当前用户是否关注了该论坛，缺省0
	private byte attention = 0;
	// 附件list
	private List<Attachment> attachmentList;
	// 版主uid
	private String moderatorIds;
	// 管理员list
	private List<User> masterList;
	// ----------- 统计指标 -----
	// 帖子数
	private Integer feedCount = 0;

	public Board() {
	}
	
	/**
	 * The int order is boxed into orderId. feedCount stays 0 and the lists stay null.
	 */
	public Board(Long boardId, String boardName, String boardDesc, String topicTime, String replyTime,
			String iconUrl, int order, byte attention) {
		this.boardId= boardId;
		this.boardName = boardName;
		this.boardDesc = boardDesc;
		this.lastTopicTime = topicTime;
		this.lastReplyTime = replyTime;
		this.iconUrl = iconUrl;
		this.orderId = order;
		this.attention = attention;
	}
	
	public Board(Parcel source) {
		readFromParcel(source);
	}

	/**
	 * Reads in write order: boardId, name, desc, both times, iconUrl, orderId, attention,
	 * attachments, moderatorIds, masters, feedCount.
	 */
	private void readFromParcel(Parcel source) {
		// Parcel中的数值字段不能为null，缺省为0
		if (boardId == null) {
			boardId = 0L;
		}
		if (orderId == null) {
			orderId = 0;
		}
		if (feedCount == null) {
			feedCount = 0;
		}

		boardId = source.readLong();
		boardName = source.readString();
		boardDesc = source.readString();
		lastTopicTime = source.readString();
		lastReplyTime = source.readString();
		iconUrl = source.readString();
		orderId = source.readInt();
		attention = source.readByte();
		// A list written as null comes back null. Elements are rebuilt with the Attachment and
		// User class loaders.
		attachmentList = source.readArrayList(Attachment.class.getClassLoader());
		moderatorIds = source.readString();
		masterList = source.readArrayList(User.class.getClassLoader());
		feedCount = source.readInt();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * @return the boardId
	 */
	public Long getBoardId() {
		return boardId;
	}

	/**
	 * @return the boardName
	 */
	public String getBoardName() {
		return boardName;
	}

	/**
	 * @return the feedCount
	 */
	public Integer getFeedCount() {
		// A null feedCount is replaced by 0 and stored, so this getter never returns null.
		if (feedCount == null) {
			feedCount = 0;
		}
		return feedCount;
	}

	/**
	 * @return the boardDesc
	 */
	public String getBoardDesc() {
		return boardDesc;
	}

	/**
	 * @return the lastTopicTime
	 */
	public String getLastTopicTime() {
		return lastTopicTime;
	}

	/**
	 * @return the lastReplyTime
	 */
	public String getLastReplyTime() {
		return lastReplyTime;
	}

	/**
	 * @return the iconUrl
	 */
	public String getIconUrl() {
		return iconUrl;
	}

	/**
	 * @return the order
	 */
	public int getOrder() {
		// Same rule as getFeedCount. getOrderId below can still return null.
		if (orderId == null) {
			orderId = 0;
		}
		return orderId;
	}

	/**
	 * @return the orderId
	 */
	public Integer getOrderId() {
		return orderId;
	}

	/**
	 * @return the attention
	 */
	public byte getAttention() {
		return attention;
	}

	/**
	 * @return the attachmentList
	 */
	public List<Attachment> getAttachmentList() {
		return attachmentList;
	}

	/**
	 * @return the moderatorIds
	 */
	public String getModeratorIds() {
		return moderatorIds;
	}

	/**
	 * @return the masterList
	 */
	public List<User> getMasterList() {
		return masterList;
	}

	/**
	 * @param boardId
	 *            the boardId to set
	 */
	public void setBoardId(Long boardId) {
		this.boardId = boardId;
	}

	/**
	 * @param boardName
	 *            the boardName to set
	 */
	public void setBoardName(String boardName) {
		this.boardName = boardName;
	}

	/**
	 * @param feedCount
	 *            the feedCount to set
	 */
	public void setFeedCount(Integer feedCount) {
		this.feedCount = feedCount;
	}

	/**
	 * @param boardDesc
	 *            the boardDesc to set
	 */
	public void setBoardDesc(String boardDesc) {
		this.boardDesc = boardDesc;
	}

	/**
	 * @param lastTopicTime
	 *            the lastTopicTime to set
	 */
	public void setLastTopicTime(String lastTopicTime) {
		this.lastTopicTime = lastTopicTime;
	}

	/**
	 * @param lastReplyTime
	 *            the lastReplyTime to set
	 */
	public void setLastReplyTime(String lastReplyTime) {
		this.lastReplyTime = lastReplyTime;
	}

	/**
	 * @param iconUrl
	 *            the iconUrl to set
	 */
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	/**
	 * @param order
	 *            the order to set
	 */
	public void setOrder(int order) {
		// setOrder and setOrderId write the same field.
		this.orderId = order;
	}

	/**
	 * @param orderId
	 *            the orderId to set
	 */
	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	/**
	 * @param attention
	 *            the attention to set
	 */
	public void setAttention(byte attention) {
		this.attention = attention;
	}

	/**
	 * @param attachmentList
	 *            the attachmentList to set
	 */
	public void setAttachmentList(List<Attachment> attachmentList) {
		this.attachmentList = attachmentList;
	}

	/**
	 * @param moderatorIds
	 *            the moderatorIds to set
	 */
	public void setModeratorIds(String moderatorIds) {
		this.moderatorIds = moderatorIds;
	}

	/**
	 * @param masterList
	 *            the masterList to set
	 */
	public void setMasterList(List<User> masterList) {
		this.masterList = masterList;
	}
	
	/**
	 * writeLong and writeInt unbox, and a null would throw NullPointerException. boardId, orderId
	 * and feedCount are set to 0 on this object before writing.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// boardId,orderId,feedCount可能会为null，由于java不支持null的序列化，此时将初始化为0
		if (boardId == null) {
			boardId = 0L;
		}
		if (orderId == null) {
			orderId = 0;
		}
		if (feedCount == null) {
			feedCount = 0;
		}

		dest.writeLong(boardId);
		dest.writeString(boardName);
		dest.writeString(boardDesc);
		dest.writeString(lastTopicTime);
		dest.writeString(lastReplyTime);
		dest.writeString(iconUrl);
		dest.writeInt(orderId);
		dest.writeByte(attention);
		dest.writeList(attachmentList);
		dest.writeString(moderatorIds);
		dest.writeList(masterList);
		dest.writeInt(feedCount);
	}

	public static final Parcelable.Creator<Board> CREATOR = new BoardCreator();
}
