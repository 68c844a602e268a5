/*
 * Single callback fired when the user adopts an answer.
 */
package talmero.baobaowd.interfaces;

/**
 * 采纳回答
 */
public interface AdoptCallBack {
	void adopt();
}
