package talmero.baobaowd.data;

public class UserShareUrl {
	/**
	 * The first three keys equal the ShareUrl field names, so renaming one on either side breaks
	 * that match.
	 */
	public static final String KEY_FANLIDOWNAPP = "fanliDownApp";
	public static final String KEY_FANLIINVITEUSERLIST = "fanliInviteUserList";
	public static final String KEY_FANLIPROFILEAPP = "fanliProfileApp";
	public static final String KEY_FANLISHAREORDERUNREBATE = "fanliShareOrderUnRebate"; // 未返利的订单列表
	public static final String KEY_FANLISHAREORDER = "fanliShareOrder";	 //所有订单列表
	public static final String KEY_FAN_LI_ONE_YUAN_DETAIL = "fanliOneYuanDetail";
	/**
	 * Boxed with no default, so getAppId may return null.
	 */
	private Integer appId;
	private String urlContent;
	private String urlDesc;
	private String urlIcon;
	private String urlKey;
	private String urlTitle;

	private String urlValue;

	/**
	 * Leaves every field null, including appId.
	 */
	public UserShareUrl() {
	}

	/**
	 * The argument order is urlKey, appId, urlValue, urlIcon, urlTitle, urlDesc, urlContent, which
	 * differs from the field order. Six of the seven parameters are Strings, so swapping two of
	 * them still compiles.
	 */
	public UserShareUrl(String urlKey, Integer appId, String urlValue,
			String urlIcon, String urlTitle, String urlDesc, String urlContent) {
		this.urlKey = urlKey;
		this.appId = appId;
		this.urlValue = urlValue;
		this.urlIcon = urlIcon;
		this.urlTitle = urlTitle;
		this.urlDesc = urlDesc;
		this.urlContent = urlContent;
	}

	/**
	 * @return the appId
	 */
	public Integer getAppId() {
		return appId;
	}

	/**
	 * @return the urlContent
	 */
	public String getUrlContent() {
		return urlContent;
	}

	/**
	 * @return the urlDesc
	 */
	public String getUrlDesc() {
		return urlDesc;
	}

	/**
	 * @return the urlIcon
	 */
	public String getUrlIcon() {
		return urlIcon;
	}

	/**
	 * @return the urlKey
	 */
	public String getUrlKey() {
		return urlKey;
	}

	/**
	 * @return the urlTitle
	 */
	public String getUrlTitle() {
		return urlTitle;
	}

	/**
	 * @return the urlValue
	 */
	public String getUrlValue() {
		return urlValue;
	}

	/**
	 * @param appId
	 *            the appId to set
	 */
	public void setAppId(Integer appId) {
		this.appId = appId;
	}

	/**
	 * @param urlContent
	 *            the urlContent to set
	 */
	public void setUrlContent(String urlContent) {
		this.urlContent = urlContent;
	}

	/**
	 * @param urlDesc
	 *            the urlDesc to set
	 */
	public void setUrlDesc(String urlDesc) {
		this.urlDesc = urlDesc;
	}

	/**
	 * @param urlIcon
	 *            the urlIcon to set
	 */
	public void setUrlIcon(String urlIcon) {
		this.urlIcon = urlIcon;
	}

	/**
	 * @param urlKey
	 *            the urlKey to set
	 */
	public void setUrlKey(String urlKey) {
		this.urlKey = urlKey;
	}

	/**
	 * @param urlTitle
	 *            the urlTitle to set
	 */
	public void setUrlTitle(String urlTitle) {
		this.urlTitle = urlTitle;
	}

	/**
	 * @param urlValue
	 *            the urlValue to set
	 */
	public void setUrlValue(String urlValue) {
		this.urlValue = urlValue;
	}

}
