/*
 * Carries one push registration entry, with its name, its type and separate register and
 * unregister status codes. It mirrors the four columns of XiaoMiPushDataColumn. Only the two
 * status codes can change after construction.
 */
package talmero.baobaowd.data;

/**
 * 小米push注册项：status/unStatus 是注册/注销的状态，type 区分用户与话题
 */
public class XiaoMiPushData {

	private String name;
	private int status;
	private int unStatus;
	private int type;

	public XiaoMiPushData(String name, int status, int unStatus, int type) {
		this.name = name;
		this.status = status;
		this.unStatus = unStatus;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getUnStatus() {
		return unStatus;
	}

	public void setUnStatus(int unStatus) {
		this.unStatus = unStatus;
	}

	public int getType() {
		return type;
	}
}
