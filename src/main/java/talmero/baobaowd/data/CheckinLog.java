package talmero.baobaowd.data;

/**
 * Plain holder for one check-in result and its coin totals. It is not parcelable.
 */
public class CheckinLog {
	// 用户ID
	private Long uid;
	// 签到日期
	private String checkinDate;
	// 已经签到
	private boolean hasCheckin;
	// 可获宝币
	private int coins;
	// 用户总积分
	private int currentCoins;
	// 下次可获宝币
	private int nextCoins;
	// 最大连续签到
	private int maxCheckinNum;

	/**
	 * @return the uid
	 */
	public Long getUid() {
		// uid is a Long and stays null until set. The int fields default to 0 and hasCheckin
		// defaults to false.
		return this.uid;
	}

	/**
	 * @return the checkinDate
	 */
	public String getCheckinDate() {
		return this.checkinDate;
	}

	/**
	 * @return the hasCheckin
	 */
	public boolean isHasCheckin() {
		// The boolean getter follows the is-prefix form, so the name reads isHasCheckin.
		return this.hasCheckin;
	}

	/**
	 * @return the coins
	 */
	public int getCoins() {
		return this.coins;
	}

	/**
	 * @return the currentCoins
	 */
	public int getCurrentCoins() {
		return this.currentCoins;
	}

	/**
	 * @return the nextCoins
	 */
	public int getNextCoins() {
		return this.nextCoins;
	}

	/**
	 * @return the maxCheckinNum
	 */
	public int getMaxCheckinNum() {
		return this.maxCheckinNum;
	}

	/**
	 * @param uid
	 *            the uid to set
	 */
	public void setUid(Long uid) {
		this.uid = uid;
	}

	/**
	 * @param checkinDate
	 *            the checkinDate to set
	 */
	public void setCheckinDate(String checkinDate) {
		this.checkinDate = checkinDate;
	}

	/**
	 * @param hasCheckin
	 *            the hasCheckin to set
	 */
	public void setHasCheckin(boolean hasCheckin) {
		this.hasCheckin = hasCheckin;
	}

	/**
	 * @param coins
	 *            the coins to set
	 */
	public void setCoins(int coins) {
		this.coins = coins;
	}

	/**
	 * @param currentCoins
	 *            the currentCoins to set
	 */
	public void setCurrentCoins(int currentCoins) {
		this.currentCoins = currentCoins;
	}

	/**
	 * @param nextCoins
	 *            the nextCoins to set
	 */
	public void setNextCoins(int nextCoins) {
		this.nextCoins = nextCoins;
	}

	/**
	 * @param maxCheckinNum
	 *            the maxCheckinNum to set
	 */
	public void setMaxCheckinNum(int maxCheckinNum) {
		this.maxCheckinNum = maxCheckinNum;
	}

}
