/*
 * Delivers the chosen Tmall-only flag, price range and sort order.
 */
package talmero.baobaowd.interfaces;

/**
 * 价格筛选：只看天猫、价格区间、排序
 */
public interface ChoosePriceWindowCallBack {
	void choose(boolean isTianmao, int beginPrice, int endPrice, int htolOrLtoh);
}
