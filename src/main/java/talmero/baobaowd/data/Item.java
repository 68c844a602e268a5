/*
 * Read-only goods item: title, price and sale price, all kept as strings.
 */
package talmero.baobaowd.data;

/**
 * 商品组合里的一个商品: 标题、原价、现价
 */
public class Item {
	private String title;
	private String price;
	private String salePrice;

	public String getTitle() {
		return title;
	}

	public String getPrice() {
		return price;
	}

	public String getSalePrice() {
		return salePrice;
	}
}
