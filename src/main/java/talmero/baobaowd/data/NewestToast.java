/*
 * Read-only notice record; toastTime is boxed and can be null, while toastId and isRead default to
 * 0.
 */
package talmero.baobaowd.data;

/**
 * 提示内容
 */
public class NewestToast {

	private long toastId;
	private String toastContent;
	private Long toastTime;
	private int isRead;

	public long getToastId() {
		return toastId;
	}

	public String getToastContent() {
		return toastContent;
	}

	public Long getToastTime() {
		return toastTime;
	}

	public int getIsRead() {
		return isRead;
	}
}
