package talmero.baobaowd.entity;

/**
 * 商品分类菜单；stored in the shop_menu table (cateId, name, picUrl, parentId).
 */
public class Menu {
	public Long cateId;
	public String name;
	public String pic;
	/**
	 * 0 for a top-level menu, otherwise the cateId of the parent menu.
	 */
	public long parentId;
}
