/*
 * A plain bean of private fields with getter and setter pairs that store values as given, without
 * any checks.
 */
package talmero.baobaowd.entity;

public class MallOrder {
	/*
	 * 广告id
	 */
	private Long adsId;
	/*
	 * 商城名字
	 */
	private String mallName;
	/*
	 * 订单金额
	 */
	private Float orderPrice;
	/*
	 * 真实订单号
	 */
	private String partnerOrderId;

	private String pic;
	private Long seqId;
	private Long uid;
	private Integer userCoins;

	public Long getAdsId() {
		return adsId;
	}

	public String getMallName() {
		return mallName;
	}

	public Float getOrderPrice() {
		return orderPrice;
	}

	public String getPartnerOrderId() {
		return partnerOrderId;
	}

	public String getPic() {
		return pic;
	}

	public Long getSeqId() {
		return seqId;
	}

	public Long getUid() {
		return uid;
	}

	public Integer getUserCoins() {
		return userCoins;
	}

	public void setAdsId(Long adsId) {
		this.adsId = adsId;
	}

	public void setMallName(String mallName) {
		this.mallName = mallName;
	}

	public void setOrderPrice(Float orderPrice) {
		this.orderPrice = orderPrice;
	}

	public void setPartnerOrderId(String partnerOrderId) {
		this.partnerOrderId = partnerOrderId;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public void setUserCoins(Integer userCoins) {
		this.userCoins = userCoins;
	}

}
