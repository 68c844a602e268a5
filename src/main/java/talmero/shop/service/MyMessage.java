/*
 * Holder for a push message. ReceiveHelper.receiveMessage fills it from JSON with Gson and routes
 * it on messageType.
 */
package talmero.shop.service;

public class MyMessage {
	/**
	 * Its toString() is passed on as the JSON content for the notification.
	 */
	private Object contentObject;
	private String messageId;
	private int messageType;
	private Note note;
	private long timestamp;
	private long uid;

	/**
	 * Package-private no-argument constructor through which Gson can build instances.
	 */
	MyMessage() {
		super();
	}

	public Object getContentObject() {
		return contentObject;
	}

	public String getMessageId() {
		return messageId;
	}

	public int getMessageType() {
		return messageType;
	}

	public Note getNote() {
		return note;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public long getUid() {
		return uid;
	}

	public void setContentObject(Object contentObject) {
		this.contentObject = contentObject;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	public void setNote(Note note) {
		this.note = note;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

}
