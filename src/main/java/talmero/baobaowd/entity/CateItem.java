/*
 * Carries the data for one listed item in public mutable fields. It is Serializable so it can be
 * passed around as a whole object, and firstPic is its only method.
 */
package talmero.baobaowd.entity;

import java.io.Serializable;
import java.util.List;

public class CateItem implements Serializable {
	public static final int ITEMTYPE_NORMAL = 1;
	public static final int ITEMTYPE_STORE = 2;
	public Long cateId;
	public String imgUrl;
	public String taobaoPid;
	public String title;
	public String pic;
	public String price;
	public String monthlySales;
	public String location;
	public Short buyable;
	public Integer containsNum;
	public String logoPic;
	/**
	 * itemType starts at 0, which matches neither ITEMTYPE_NORMAL (1) nor ITEMTYPE_STORE (2) until
	 * a caller assigns it.
	 */
	public Integer itemType = 0;
	public Integer clickType = 0;
	public String clickUrl;
	public Integer xType;
	public String name;
	public String sellerNick;
	public String tbItemId;
	public List<String> pics;
	public boolean fav;
	public long timeId = 0;
	public int type = 0;
	public int amount = 0;
	public Integer favorites = 0;
	
	/**
	 * Boxed fields with no initializer, such as count and popCount, start as null, so unboxing
	 * them to int throws NullPointerException.
	 */
	public Integer count;
	public Integer popCount;
	
	//商学院
	public Integer isTk;
	public String inviteTitle;
	public String inviteDesc;
	
	//神券
	public Integer tbItemStatus;
	public String umpPrice;
	
	
	//限时抢购
	public Long sessionId;
	public String sessionStartTime;
	public String sessionEndTime;
	public Integer sequence;
	public static final int TYPE_LYMS = 1;
	public static final int TYPE_ZKMS = 2;
	public Integer status = 0;
	public Integer leftTime;
	public Integer coins;
	public Integer oldCoins = 0;
	public String pageTitle;
	public Integer newUser = 0;

	/**
	 * The first picture's address, or "" when pics is null or empty.
	 */
	public String firstPic() {
		return pics == null || pics.isEmpty() ? "" : pics.get(0);
	}
}
