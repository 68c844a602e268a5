/*
 * Holds configuration values. Some are public fields read and written directly, and the rest sit
 * behind getters and setters. Most String fields start as empty strings. fanliTaeMallUrl,
 * yoyoTaeMallUrl, tbItemFindUrl, askDetailPrefix and topicDetailPrefix start null. Only
 * getRewardLevel guards against a stored null.
 */
package talmero.baobaowd.data;

public class SysConfig {
	/**
	 * The class itself never compares a field to these values, and JiFenQiangSwitch starts empty,
	 * matching neither.
	 */
	public static final String SWITCH_ON = "on";
	public static final String SWITCH_OFF = "off";

	public String fanliTaeMallUrl;
	public String yoyoTaeMallUrl;
	public String tbItemFindUrl;

	private String askDetailPrefix;

	private Integer rewardLevel = 0;
	private String topicDetailPrefix;
	public String GetTbUrl = "";
	public String GetTbFanLiIem = "";
	public String GetTbYoyoItem = "";

	public String ExtYoyoContentUrl = "";
	public String ExtFanliContentUrl = "";
	public String JiFenQiangSwitch = ""; // 积分墙开关
	public String RegGiveTips = ""; // 注册送金币说明

	/**
	 * Read directly with no null guard, unlike rewardLevel.
	 */
	public Integer popUpSwitch = 0;// 是否弹窗

	private String wait4PayOrderUrl = "";

	private String showDetailPatternInPage = ""; // 显示详细信息方式

	public String getAskDetailPrefix() {
		return askDetailPrefix;
	}

	/**
	 * A stored null is replaced by 0 and kept, so setRewardLevel(null) followed by this call
	 * returns 0.
	 */
	public Integer getRewardLevel() {
		if (rewardLevel == null) {
			rewardLevel = 0;
		}
		return rewardLevel;
	}

	public String getShowDetailPatternInPage() {
		return showDetailPatternInPage;
	}

	public String getTopicDetailPrefix() {
		return topicDetailPrefix;
	}

	public String getWait4PayOrderUrl() {
		return wait4PayOrderUrl;
	}

	public void setAskDetailPrefix(String askDetailPrefix) {
		this.askDetailPrefix = askDetailPrefix;
	}

	public void setRewardLevel(Integer rewardLevel) {
		this.rewardLevel = rewardLevel;
	}

	public void setShowDetailPatternInPage(String showDetailPatternInPage) {
		this.showDetailPatternInPage = showDetailPatternInPage;
	}

	public void setTopicDetailPrefix(String topicDetailPrefix) {
		this.topicDetailPrefix = topicDetailPrefix;
	}

	public void setWait4PayOrderUrl(String wait4PayOrderUrl) {
		this.wait4PayOrderUrl = wait4PayOrderUrl;
	}

}
