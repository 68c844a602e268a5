/*
 * Records one Ycoin exchange: what was taken (giftDesc, imgUrl, payAmount), its total Ycoin cost,
 * the exchange type and its review status. The class has only the default constructor, so every
 * field starts null and is filled through setters. Only getYcoinPrice substitutes 0 for null; the
 * other getters can return null.
 */
package talmero.baobaowd.data;

public class YcoinPay {

	private Long payId;
	private String createTime;// 兑换时间
	
	/**
	 * The codes are negative and compared by value against the PAYTYPE constants below.
	 */
	private Integer payType;//兑换方式:-1代表兑换人民币，即所有消费方式;-2代表兑换金果果；-3代表兑换奖品 
	public static final int PAYTYPE_MONDY = -1;
	public static final int PAYTYPE_GOLD = -2;
	public static final int PAYTYPE_PRIZE = -3;
	
	private Integer payAmount;//兑换的商品数量
	
	private Integer ycoinPrice;//兑换的莹币总数量
	
	private String imgUrl;//图片地址
	private String giftDesc;//商品名字
	
	private Integer payStatus;//支付状态 0:审核;1:成功;-1 失败
	public static final int PAYSTAUTS_AUDIT= 0;// 审核
	public static final int PAYSTAUTS_SUCCESS = 1;// 成功
	public static final int PAYSTAUTS_FAILED = -1;// 失败
	
	public String getCreateTime() {
		return createTime;
	}

	public String getGiftDesc() {
		return giftDesc;
	}

	public String getImgUrl() {
		return imgUrl;
	}
	
	public Integer getPayAmount() {
		return payAmount;
	}
	
	public Long getPayId() {
		return payId;
	}
	
	public Integer getPayStatus() {
		return payStatus;
	}
	
	public Integer getPayType() {
		return payType;
	}
	
	/**
	 * Writes 0 back into the field, so summing prices over several records adds 0 for a missing
	 * price instead of failing on unboxing.
	 */
	public Integer getYcoinPrice() {
		if(null == ycoinPrice){
			this.ycoinPrice = 0;
		}
		return ycoinPrice;
	}
	
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setGiftDesc(String giftDesc) {
		this.giftDesc = giftDesc;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setPayAmount(Integer payAmount) {
		this.payAmount = payAmount;
	}

	public void setPayId(Long payId) {
		this.payId = payId;
	}

	public void setPayStatus(Integer payStatus) {
		this.payStatus = payStatus;
	}

	public void setPayType(Integer payType) {
		this.payType = payType;
	}
	public void setYcoinPrice(Integer ycoinPrice) {
		this.ycoinPrice = ycoinPrice;
	}
}
