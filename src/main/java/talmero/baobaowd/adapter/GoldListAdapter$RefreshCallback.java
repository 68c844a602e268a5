/*
 * Callback that GoldListAdapter calls after each toggle of a gift's selection.
 */
package talmero.baobaowd.adapter;

public interface GoldListAdapter$RefreshCallback {
	public void refreshGift();
}
