package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only giftId, giftDesc, price, ycoinPrice, quantity and imgUrl go through the parcel, in that
 * order. taobaoItemId, taobaoUrl and isSelected come back null or false.
 */
public class Gift implements Parcelable {
	// 礼品Id
	private Long giftId = 0L;
	// 描述
	private String giftDesc;
	// 货币Coin
	private Integer price = 0;
	// 海淘货币Ycoin
	private Integer ycoinPrice = 0;
	// 库存
	private Integer quantity = 0;
	private String imgUrl;
	public String taobaoItemId;
	public String taobaoUrl;
	
	private boolean isSelected;

	/**
	 * This is the only constructor, so a Gift is built only from a Parcel.
	 */
	public Gift(Parcel source) {
		readFromParcel(source);
	}
	
	private void readFromParcel(Parcel source) {
		// Parcel中的数值字段不能为null，缺省为0
		if (giftId == null) {
			giftId = 0L;
		}
		if (price == null) {
			price = 0;
		}
		if (quantity == null) {
			quantity = 0;
		}

		// Must mirror the write order in writeToParcel.
		giftId = source.readLong();
		giftDesc = source.readString();
		price = source.readInt();
		ycoinPrice = source.readInt();
		quantity = source.readInt();
		imgUrl = source.readString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	
	
	/**
	 * @return the ycoinPrice
	 */
	public Integer getFanliTaoPrice() {
		// The getter and setter names differ from the field: both read and write ycoinPrice.
		return ycoinPrice;
	}

	/**
	 * @param ycoinPrice the ycoinPrice to set
	 */
	public void setFanliTaoPrice(Integer ycoinPrice) {
		this.ycoinPrice = ycoinPrice;
	}

	/**
	 * @return the giftDesc
	 */
	public String getGiftDesc() {
		return giftDesc;
	}

	/**
	 * @return the giftId
	 */
	public Long getGiftId() {
		return giftId;
	}

	/**
	 * @return the imgUrl
	 */
	public String getImgUrl() {
		return imgUrl;
	}

	/**
	 * @return the price
	 */
	public Integer getPrice() {
		return price;
	}

	/**
	 * @return the quantity
	 */
	public Integer getQuantity() {
		return quantity;
	}

	/**
	 * @param giftDesc the giftDesc to set
	 */
	public void setGiftDesc(String giftDesc) {
		this.giftDesc = giftDesc;
	}

	/**
	 * @param giftId the giftId to set
	 */
	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}

	/**
	 * @param imgUrl the imgUrl to set
	 */
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	/**
	 * @param price the price to set
	 */
	public void setPrice(Integer price) {
		this.price = price;
	}

	/**
	 * @param quantity the quantity to set
	 */
	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	/**
	 * @return the isSelected
	 */
	public boolean isSelected() {
		return isSelected;
	}

	/**
	 * @param isSelected the isSelected to set
	 */
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	/**
	 * giftId, price, ycoinPrice and quantity are set to 0 on this object if null, since writeLong and writeInt
	 * unbox.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// giftId可能会为null，由于java不支持null的序列化，此时将初始化为0
		if (giftId == null) {
			giftId = 0L;
		}
		if (price == null) {
			price = 0;
		}
		if (quantity == null) {
			quantity = 0;
		}
		if (ycoinPrice == null) {
			ycoinPrice = 0;
		}

		dest.writeLong(giftId);
		dest.writeString(giftDesc);
		dest.writeInt(price);
		dest.writeInt(ycoinPrice);
		dest.writeInt(quantity);
		dest.writeString(imgUrl);
	}

	public static final Parcelable.Creator<Gift> CREATOR = new GiftCreator();
	
}
