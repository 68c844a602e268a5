package talmero.baobaowd.data;

/**
 * Invite statistics. Setters accept null, but each getter stores 0 in place of a null field, so
 * getters never return null.
 */
public class InviteTotal {
	// 已经邀请注册成功的用户总数
	private Integer userCount;
	// 奖励的宝币总数
	private Integer coinExtraTotal;
	// 奖励的淘币总数
	private Integer ycoinExtraTotal;
	// 购买淘宝服务的订单总额
	private Integer taeOrderTotal;

	public Integer getUserCount() {
		if (userCount == null) {
			userCount = 0;
		}
		return userCount;
	}

	public Integer getCoinExtraTotal() {
		if (coinExtraTotal == null) {
			coinExtraTotal = 0;
		}
		return coinExtraTotal;
	}

	public Integer getYcoinExtraTotal() {
		if (ycoinExtraTotal == null) {
			ycoinExtraTotal = 0;
		}
		return ycoinExtraTotal;
	}

	public Integer getTaeOrderTotal() {
		if (taeOrderTotal == null) {
			taeOrderTotal = 0;
		}
		return taeOrderTotal;
	}

	/**
	 * @param userCount
	 *            the userCount to set
	 */
	public void setUserCount(Integer userCount) {
		this.userCount = userCount;
	}

	/**
	 * @param coinExtraTotal
	 *            the coinExtraTotal to set
	 */
	public void setCoinExtraTotal(Integer coinExtraTotal) {
		this.coinExtraTotal = coinExtraTotal;
	}

	/**
	 * @param ycoinExtraTotal
	 *            the ycoinExtraTotal to set
	 */
	public void setYcoinExtraTotal(Integer ycoinExtraTotal) {
		this.ycoinExtraTotal = ycoinExtraTotal;
	}

	/**
	 * @param taeOrderTotal
	 *            the taeOrderTotal to set
	 */
	public void setTaeOrderTotal(Integer taeOrderTotal) {
		this.taeOrderTotal = taeOrderTotal;
	}

}
