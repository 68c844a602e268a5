/*
 * Describes one welcome picture: the remote fileUrl and a localPath, the jump target a tap opens,
 * and metadata such as channel, device, app version, app id, screen type, post time and end date.
 * The short constructor fills only the display and jump fields; everything else is set through
 * setters. seqId and jumpType start at 0, and their getters turn a null stored by a setter back
 * into 0.
 */
package talmero.baobaowd.data;

import java.util.List;

/**
 * 图片实体数据
 */
public class WelcomePicture {

	private Integer seqId = 0;// 序号
	private String postTime;// 发布时间
	private String channel;// 渠道
	private String device;// 供应商
	private String askVersion;// 应用版本
	private Integer appId;// 应用 id
	private Byte screenType;// 屏幕类型
	private Integer jumpType = 0;//1代表妈妈说版块  2 表示文章版块  3 表示站内web  4 表示站外web   5 表示问题详情页,问题零食详情页 6 表示专题详情 7秒杀专区 8折取专区 9 榜单子版块
	private String jumpValue;// 跳转到详情页的 id
	private String endDate;// 结束时间
	private String fileUrl;
	private String localPath;
	/**
	 * Null until setAttachmentList is called, because neither constructor sets it.
	 */
	private List<Attachment> attachmentList;//如果有跳转图片，此数据为图片数据

	public WelcomePicture() {
		super();
	}

	/**
	 * seqId and jumpType arrive as primitive ints and are autoboxed, so this constructor can never
	 * leave them null.
	 */
	public WelcomePicture(int seqId, String fileUrl, String localPath,
			int jumpType, String jumpValue) {
		this.seqId = seqId;
		this.fileUrl = fileUrl;
		this.localPath = localPath;
		this.jumpType = jumpType;
		this.jumpValue = jumpValue;
	}
	public Integer getAppId() {
		return appId;
	}

	public String getAskVersion() {
		return askVersion;
	}
	
	public List<Attachment> getAttachmentList() {
		return attachmentList;
	}

	public String getChannel() {
		return channel;
	}

	public String getDevice() {
		return device;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	/**
	 * Null can only come from setJumpType(null); the 0 is written back, so later reads and the
	 * field agree.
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

	public String getLocalPath() {
		return localPath;
	}
	
	public String getPostTime() {
		return postTime;
	}
	
	public Byte getScreenType() {
		return screenType;
	}
	
	/**
	 * Same null-to-0 rule as getJumpType; a null can only come from setSeqId(null).
	 */
	public Integer getSeqId() {
		if(null == seqId){
			this.seqId = 0;
		}
		return seqId;
	}
	
	public void setAppId(Integer appId) {
		this.appId = appId;
	}

	public void setAskVersion(String askVersion) {
		this.askVersion = askVersion;
	}

	public void setAttachmentList(List<Attachment> attachmentList) {
		this.attachmentList = attachmentList;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public void setJumpType(Integer jumpType) {
		this.jumpType = jumpType;
	}

	public void setJumpValue(String jumpValue) {
		this.jumpValue = jumpValue;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}
	
	public void setPostTime(String postTime) {
		this.postTime = postTime;
	}

	public void setScreenType(Byte screenType) {
		this.screenType = screenType;
	}

	public void setSeqId(Integer seqId) {
		this.seqId = seqId;
	}
}
