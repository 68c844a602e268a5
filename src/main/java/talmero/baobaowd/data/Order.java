package talmero.baobaowd.data;

import java.io.Serializable;

/**
 * The serialVersionUID is fixed at 1L; changing it makes instances serialized before the change
 * fail to deserialize.
 */
public class Order implements Serializable {
	private static final long serialVersionUID = 1L;
	// 未签收
	public static final int ORDERSTATUSCODE_NOTRECEIVE = 0;
	// 已签收
	public static final int ORDERSTATUSCODE_RECEIVE = 2;
	/**
	 * Values for sendStatus. A null sendStatus reads as 0, which is SENDSTATUS_AUDITING.
	 */
	public static final int SENDSTATUS_AUDITING = 0;
	public static final int SENDSTATUS_REBATESUCCESS = 1;
	
	private Short isTk;
	private Integer itemCoins = 0;
	/**
	 * Both prices are kept as strings with no default, so they can be null and are not parsed
	 * here.
	 */
	private String itemPrice;
	private Short itemType;
	private String itemUpmPrice;
	private String orderStatus;
	private Integer orderStatusCode;
	private String picUrl;
	private Long seqId;
	private String taobaoPid;
	private String tbItemId;
	private String tbItemTitle;
	private Integer itemAmount = 0;
	private Integer sendStatus = 0; // 0为未结算，1为已结算,默认为0
	private Integer ycoinsReturnPer = 0; // 分享订单返利比例
	private Integer ycoinsReturnDays = 0; // 分享订单返利过程所需的天数

	/**
	 * The null-defaulting getters in this class write the 0 back into the field. A read therefore
	 * changes state, and later reads never see null. The setters accept null, and the next getter
	 * call replaces it.
	 */
	public Short getIsTk() {
		if (isTk == null) {
			isTk = 0;
		}

		return isTk;
	}

	public Integer getItemAmount() {
		if (itemAmount == null) {
			itemAmount = 0;
		}
		return itemAmount;
	}

	/**
	 * 获取奖励点数
	 * 
	 * @return the itemCoins
	 */
	public Integer getItemCoins() {

		if (itemCoins == null) {
			itemCoins = 0;
		}
		return itemCoins;
	}

	/**
	 * 获取商品价格
	 * 
	 * @return the itemPrice
	 */
	public String getItemPrice() {
		return itemPrice;
	}

	/**
	 * 获取商品类型
	 * 
	 * @return the itemType
	 */
	public Short getItemType() {
		if (itemType == null) {
			itemType = 0;
		}
		return itemType;
	}

	/**
	 * @return the itemUpmPrice
	 */
	public String getItemUpmPrice() {
		return itemUpmPrice;
	}

	/**
	 * 获取订单状态
	 * 
	 * @return the orderStatus
	 */
	public String getOrderStatus() {
		return orderStatus;
	}

	/**
	 * 获取订单状态码
	 * 
	 * @return the orderStatusCode
	 */
	public Integer getOrderStatusCode() {
		// A missing code reads as 0, the same value as ORDERSTATUSCODE_NOTRECEIVE.
		if (orderStatusCode == null) {
			orderStatusCode = 0;
		}
		return orderStatusCode;
	}

	/**
	 * 获取商品缩略图地址
	 * 
	 * @return the picUrl
	 */
	public String getPicUrl() {
		return picUrl;
	}

	public Integer getSendStatus() {
		if (sendStatus == null) {
			sendStatus = 0;
		}

		return sendStatus;
	}

	public Long getSeqId() {
		return seqId;
	}

	/**
	 * 获取商品PID
	 * 
	 * @return the taobaoPid
	 */
	public String getTaobaoPid() {
		return taobaoPid;
	}

	/**
	 * 获取商品ID
	 * 
	 * @return the tbItemId
	 */
	public String getTbItemId() {
		return tbItemId;
	}

	/**
	 * 获取商品标题
	 * 
	 * @return the tbItemTitle
	 */
	public String getTbItemTitle() {
		return tbItemTitle;
	}

	public Integer getYcoinsReturnDays() {
		if (ycoinsReturnDays == null) {
			ycoinsReturnDays = 0;
		}

		return ycoinsReturnDays;
	}

	/**
	 * A null rate reads as 0 and is stored back.
	 */
	public Integer getYcoinsReturnPer() {
		if (ycoinsReturnPer == null) {
			ycoinsReturnPer = 0;
		}

		return ycoinsReturnPer;
	}

	/**
	 * @param isTk
	 *            the isTk to set
	 */
	public void setIsTk(Short isTk) {
		this.isTk = isTk;
	}

	public void setItemAmount(Integer itemAmount) {
		this.itemAmount = itemAmount;
	}

	/**
	 * 设置奖励点数
	 * 
	 * @param itemCoins
	 *            the itemCoins to set
	 */
	public void setItemCoins(Integer itemCoins) {
		this.itemCoins = itemCoins;
	}

	/**
	 * 设置商品价格
	 * 
	 * @param itemPrice
	 *            the itemPrice to set
	 */
	public void setItemPrice(String itemPrice) {
		this.itemPrice = itemPrice;
	}

	/**
	 * 设置商品类型
	 * 
	 * @param itemType
	 *            the itemType to set
	 */
	public void setItemType(Short itemType) {
		this.itemType = itemType;
	}

	/**
	 * @param itemUpmPrice
	 *            the itemUpmPrice to set
	 */
	public void setItemUpmPrice(String itemUpmPrice) {
		this.itemUpmPrice = itemUpmPrice;
	}

	/**
	 * 设置订单状态
	 * 
	 * @param orderStatus
	 *            the orderStatus to set
	 */
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	/**
	 * 设置订单状态码
	 * 
	 * @param orderStatusCode
	 *            the orderStatusCode to set
	 */
	public void setOrderStatusCode(Integer orderStatusCode) {
		this.orderStatusCode = orderStatusCode;
	}

	/**
	 * 设置商品缩略图
	 * 
	 * @param picUrl
	 *            the picUrl to set
	 */
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setSendStatus(Integer sendStatus) {
		this.sendStatus = sendStatus;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	/**
	 * 设置商品PID
	 * 
	 * @param taobaoPid
	 *            the taobaoPid to set
	 */
	public void setTaobaoPid(String taobaoPid) {
		this.taobaoPid = taobaoPid;
	}

	/**
	 * 设置商品ID
	 * 
	 * @param tbItemId
	 *            the tbItemId to set
	 */
	public void setTbItemId(String tbItemId) {
		this.tbItemId = tbItemId;
	}

	/**
	 * 设置商品标题
	 * 
	 * @param tbItemTitle
	 *            the tbItemTitle to set
	 */
	public void setTbItemTitle(String tbItemTitle) {
		this.tbItemTitle = tbItemTitle;
	}

	public void setYcoinsReturnDays(Integer ycoinsReturnDays) {
		this.ycoinsReturnDays = ycoinsReturnDays;
	}

	public void setYcoinsReturnPer(Integer ycoinsReturnPer) {
		this.ycoinsReturnPer = ycoinsReturnPer;
	}

}
