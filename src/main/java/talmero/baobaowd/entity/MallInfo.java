/*
 * A serializable bean of private fields with getter and setter pairs. Only the name and pic
 * setters change their input, by trimming whitespace.
 */
package talmero.baobaowd.entity;

import java.io.Serializable;

public class MallInfo implements Serializable {
	/**
	 * A fixed value keeps serialized objects readable after the class changes, as long as this
	 * number is left as it is.
	 */
	private static final long serialVersionUID = -8134796802037052597L;
	private Long seqId;
	private Long cateId;
	private String name;
	private String tips;
	private String pic;
	private String detailUrl;
	private String label;
	private int sortNo;
	private int haveRead;// 是否读过 0：未读 1：读过

	public MallInfo() {
	}

	public Long getCateId() {
		return cateId;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public int getHaveRead() {
		return haveRead;
	}

	public String getLabel() {
		return label;
	}

	public String getName() {
		return name;
	}

	public String getPic() {
		return pic;
	}

	public Long getSeqId() {
		return seqId;
	}

	public int getSortNo() {
		return sortNo;
	}

	public String getTips() {
		return tips;
	}

	public void setCateId(Long cateId) {
		this.cateId = cateId;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public void setHaveRead(int haveRead) {
		this.haveRead = haveRead;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setName(String name) {
		// A null name is kept as null rather than trimmed. The tips, label and detailUrl setters
		// store their values untrimmed.
		this.name = name == null ? null : name.trim();
	}

	public void setPic(String pic) {
		this.pic = pic == null ? null : pic.trim();
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public void setSortNo(int sortNo) {
		this.sortNo = sortNo;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}
}
