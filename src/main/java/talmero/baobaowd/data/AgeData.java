package talmero.baobaowd.data;

/**
 * 宝宝年龄选项：type 是宝宝状态(0 怀孕中，1 已出生，2 备孕)，timeStr 是预产期或出生的年月 "yyyy-MM"
 */
public class AgeData {
	private int type;
	private String timeStr;

	public AgeData(int type, String timeStr) {
		this.type = type;
		this.timeStr = timeStr;
	}

	public int getType() {
		return type;
	}

	public String getTimeStr() {
		return timeStr;
	}

	/**
	 * 与生日的 "yyyy-MM" 比较，选中对应的项
	 */
	public String getYearMonth() {
		return timeStr;
	}
}
