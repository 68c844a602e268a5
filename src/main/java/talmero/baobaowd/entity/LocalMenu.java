package talmero.baobaowd.entity;

import java.util.List;

/**
 * A top-level shop menu together with its goods as last cached on the device (ShopDBHelper).
 */
public class LocalMenu {
	public long cateId;
	public String name;
	/**
	 * The menu's goods; null until they have been loaded.
	 */
	public List<CateItem> subDataList;
}
