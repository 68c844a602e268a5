/*
 * One method for each share target that the popup offers.
 */
package talmero.baobaowd.interfaces;

/**
 * 分享弹窗
 */
public interface ShareWindowCallBack {
	void shareToQQFriend();

	void shareToQQSpace();

	void shareWeixinFriend();

	void shareWeixinSpace();

	void sinaweiboshare();
}
