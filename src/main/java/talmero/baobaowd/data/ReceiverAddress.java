/*
 * Mutable delivery address: the constructor takes uid, name, phone, zip and street address, while
 * state, city and district stay null and addrId stays 0 until their setters run.
 */
package talmero.baobaowd.data;

/**
 * 收货地址：receiver name, phone, zip code, province (state), city, district and the street
 * address; addrId is given by the server when the address is saved.
 */
public class ReceiverAddress {
	/**
	 * Stays 0 after construction until setAddrId is called.
	 */
	private long addrId;
	/**
	 * uid has a setter but no getter.
	 */
	private long uid;
	private String name;
	private String phone;
	private String zip;
	/**
	 * state, city and district are not set by the constructor, so they start as null.
	 */
	private String state;
	private String city;
	private String district;
	private String address;

	public ReceiverAddress(long uid, String name, String phone, String zip, String address) {
		this.uid = uid;
		this.name = name;
		this.phone = phone;
		this.zip = zip;
		this.address = address;
	}

	public long getAddrId() {
		return addrId;
	}

	public void setAddrId(long addrId) {
		this.addrId = addrId;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
