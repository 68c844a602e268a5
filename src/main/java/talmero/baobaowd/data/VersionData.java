package talmero.baobaowd.data;

/**
 * 版本信息：the newest version on the server (privateVer, compared with versionCode), the
 * download path of its apk, its note, and lastPrivateVer.
 */
public class VersionData {
	private int privateVer;
	private int lastPrivateVer;
	private String filepath;
	private String note;

	public int getPrivateVer() {
		return privateVer;
	}

	public int getLastPrivateVer() {
		return lastPrivateVer;
	}

	public String getFilepath() {
		return filepath;
	}

	public String getNote() {
		return note;
	}
}
