/*
 * Read-only system message record; the boxed Long ids and timestamp can be null, while messageType
 * defaults to 0 and contentObject is a raw string.
 */
package talmero.baobaowd.data;

/**
 * 系统消息
 */
public class Message {

	private Long seqId;
	private String messageId;
	private int messageType;
	private Long timestamp;
	private Long uid;
	private String contentObject;

	public Long getSeqId() {
		return seqId;
	}

	public String getMessageId() {
		return messageId;
	}

	public int getMessageType() {
		return messageType;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public Long getUid() {
		return uid;
	}

	public String getContentObject() {
		return contentObject;
	}
}
