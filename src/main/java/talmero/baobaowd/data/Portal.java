/*
 * Read-only portal entry: title, picture URL, post time string, a boxed type that can be null, and
 * a referId string.
 */
package talmero.baobaowd.data;

/**
 * 门户内容
 */
public class Portal {

	private Long seqId;
	private String title;
	private String picUrl;
	private String postTime;
	private Integer portalType;
	private String referId;

	public Long getSeqId() {
		return seqId;
	}

	public String getTitle() {
		return title;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getPostTime() {
		return postTime;
	}

	public Integer getPortalType() {
		return portalType;
	}

	public String getReferId() {
		return referId;
	}
}
