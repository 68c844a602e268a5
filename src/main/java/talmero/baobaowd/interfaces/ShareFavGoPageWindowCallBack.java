/*
 * One method per popup choice: share, favourite or go to page.
 */
package talmero.baobaowd.interfaces;

/**
 * 分享、收藏、跳页弹窗
 */
public interface ShareFavGoPageWindowCallBack {
	void share();

	void fav();

	void goPage();
}
