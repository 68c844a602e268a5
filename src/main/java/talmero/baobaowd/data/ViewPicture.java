/*
 * Carries one guide or advertisement picture: where it is shown (viewType), what a tap opens
 * (jumpType plus jumpValue), its image URL, title and slot order (sortBy). The static constants
 * name the numeric and string codes these fields hold. The class only stores values and does not
 * check them against those constants. The attachment list is kept apart from the constructor and
 * must be set separately.
 */
package talmero.baobaowd.data;

import java.util.List;

/**
 * 图片实体数据
 */
public class ViewPicture {
	
	private Long seqId;//序号
	private Integer viewType;//1代表引导图
	/**
	 * Constants are declared for codes 2, 3, 5 and 6; guide pictures use code 1, which has no
	 * named constant.
	 */
	public static final int VIEWTYPE_MAIN = 2;//2代表首页广告图
	public static final int VIEWTYPE_FOUND = 3;//3代表发现页的广告图
	public static final int VIEWTYPE_MIAOSHA = 5;//5代表秒杀专区的广告图
	public static final int VIEWTYPE_ACTIVITY = 6;//6代表活动专区的广告图
	
	private Integer jumpType;//1代表妈妈说版块  2 表示文章版块  3 表示站内web  4 表示站外web   5 表示问题详情页,问题零食详情页 6 表示专题详情 7秒杀专区 8折取专区 9 榜单子版块
	/**
	 * Named values for jumpType; for example JUMETYPE_QUESTIONDETAIL is 5, and in that case
	 * jumpValue carries the question id.
	 */
	public static final int JUMETYPE_BOARD = 1;
	public static final int JUMETYPE_APPINSIDE = 2;
	public static final int JUMETYPE_WEBINSIDE = 3;
	public static final int JUMETYPE_WEBOUTSIDE = 4;
	public static final int JUMETYPE_QUESTIONDETAIL = 5;
	public static final int JUMETYPE_TOPICDETAIL = 6;
	public static final int JUMETYPE_MIAOSHA = 7;
	public static final int JUMETYPE_ZHEQUINSIDE = 8;
	public static final int JUMETYPE_GOODSLIST = 9;
	
	private String jumpValue;//可为空。跳转不同版块的时候此值不同。跳进问题详情时，此值为问题id，跳转文章时此值为空，其他同理类推
	/**
	 * String codes, since jumpValue itself is a String rather than a number.
	 */
	public static final String JUMPVALUE_ASK = "1";
	public static final String JUMPVALUE_ARTICLE = "2";
	
	private String title;//标题
	private String noteReplaceRule;//viewType为系统相关广告时。此字段为空。用来分析其他类型
	private String imgUrl;//对应的图片地址
	private int sortBy;//广告排序方式 ，1代表第一个广告条
	/**
	 * sortBy is a primitive int, so it is never null; 1 marks the first banner slot and 2 the
	 * second.
	 */
	public static final int SORTBY_FIRST = 1;
	public static final int SORTBY_SECOND = 2;//代表第二个广告条，以此类推

	/**
	 * The constructor does not set this list, so it stays null until setAttachmentList is called.
	 */
	private List<Attachment> attachmentList;//如果有跳转图片，此数据为图片数据
	
	/**
	 * jumpType may be passed in as null; getJumpType later turns that null into 0.
	 */
	public ViewPicture(Long seqId,Integer viewType,Integer jumpType, 
			String jumpValue,String title,String noteReplaceRule,String imgUrl,int sortBy){
		this.seqId = seqId;
		this.viewType = viewType;
		this.jumpType = jumpType;
		this.jumpValue = jumpValue;
		this.title = title;
		this.noteReplaceRule = noteReplaceRule;
		this.imgUrl = imgUrl;		
		this.sortBy = sortBy;		
	}

	public List<Attachment> getAttachmentList() {
		return attachmentList;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	/**
	 * Replaces a null jumpType with 0 and stores it, so callers can unbox the result without
	 * checking for null. 0 equals none of the JUMETYPE constants.
	 */
	public Integer getJumpType() {
		if(null == jumpType){
			this.jumpType = 0;
		}
		return jumpType;
	}

	public String getJumpValue() {
		return jumpValue;
	}

	public String getNoteReplaceRule() {
		return noteReplaceRule;
	}

	public Long getSeqId() {
		return seqId;
	}

	public int getSortBy() {
		return sortBy;
	}

	public String getTitle() {
		return title;
	}

	public Integer getViewType() {
		return viewType;
	}

	public void setAttachmentList(List<Attachment> attachmentList) {
		this.attachmentList = attachmentList;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setJumpType(Integer jumpType) {
		this.jumpType = jumpType;
	}

	public void setJumpValue(String jumpValue) {
		this.jumpValue = jumpValue;
	}

	public void setNoteReplaceRule(String noteReplaceRule) {
		this.noteReplaceRule = noteReplaceRule;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public void setSortBy(int sortBy) {
		this.sortBy = sortBy;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setViewType(Integer viewType) {
		this.viewType = viewType;
	}
}
