package talmero.baobaowd.data;

public class Notice {
	private String content;
	/**
	 * Boxed, so it stays null until set; no getter here replaces null with 0.
	 */
	private Long seqId;

	/**
	 * 获取公告内容
	 * 
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	public Long getSeqId() {
		return seqId;
	}

	/**
	 * 设置公告内容
	 * 
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @param seqId
	 *            the seqId to set
	 */
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}
