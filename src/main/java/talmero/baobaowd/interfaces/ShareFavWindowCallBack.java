/*
 * One method per popup choice: share or favourite.
 */
package talmero.baobaowd.interfaces;

/**
 * 分享、收藏弹窗
 */
public interface ShareFavWindowCallBack {
	void share();

	void fav();
}
