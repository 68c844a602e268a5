/*
 * Holds three String values behind plain getters and setters; each starts null and is returned
 * exactly as last set, unchecked.
 */
package talmero.baobaowd.data;

/**
 * 分享相关
 * 
 * 
 */
public class ShareUrl {

	/**
	 * These field names match the key strings defined as constants in UserShareUrl.
	 */
	private String fanliDownApp;
	private String fanliInviteUserList;
	private String fanliProfileApp;

	public String getFanliDownApp() {
		return fanliDownApp;
	}

	public String getFanliInviteUserList() {
		return fanliInviteUserList;
	}

	public String getFanliProfileApp() {
		return fanliProfileApp;
	}

	public void setFanliDownApp(String fanliDownApp) {
		this.fanliDownApp = fanliDownApp;
	}

	public void setFanliInviteUserList(String fanliInviteUserList) {
		this.fanliInviteUserList = fanliInviteUserList;
	}

	public void setFanliProfileApp(String fanliProfileApp) {
		this.fanliProfileApp = fanliProfileApp;
	}

}
