/*
 * Holds one navigation category's id, name and sort number, set all at once by the constructor or
 * one at a time by the setters.
 */
package talmero.baobaowd.entity;

/*
* 商城导航实体类
*/
public class MallCate {
    private Long seqId;
    private String cateName;
    public String getCateName() {
		return cateName;
	}

	public Long getSeqId() {
		return seqId;
	}

	public Integer getSortNo() {
		return sortNo;
	}

	private Integer sortNo;

    public MallCate(Long seqId,String cateName,Integer sortNo){
        this.seqId = seqId;
        this.cateName = cateName;
        this.sortNo = sortNo;
    }

    public void setCateName(String cateName) {
        // Only this setter trims whitespace; the constructor stores cateName exactly as given.
        this.cateName = cateName==null?null:cateName.trim();
    }

    public void setSeqId(Long seqId) {
        this.seqId = seqId;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }
}
